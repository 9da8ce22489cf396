/*
 * Shows DashMenu entries as icon-and-text rows and passes taps to one listener. The adapter reads
 * the caller's list directly, so its rows follow whatever that list holds when RecyclerView asks.
 * A tap looks up the row's current position and then calls the listener twice: first with the
 * position, then with that entry's uId.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.data.model.DashMenu;
import com.quatalia.farmxtension.databinding.RowHomeIconBinding;

import java.util.List;

/**
 * The list of further dashboard menus in DialogDashboardMore: icon and name per DashMenu. A tap
 * reports the item's position and its uId, the key the dashboard routes on.
 */
public class OtherMenuAdapter extends RecyclerView.Adapter<OtherMenuAdapter.MyViewHolder> {

    private final List<DashMenu> mButtonList;
    private final String mObjectType;
    private onButtonClickListener listener;

    /**
     * Keeps the caller's list itself; objectType is the kind of user the menu is for ("farmer").
     */
    public OtherMenuAdapter(List<DashMenu> buttonList, String objectType) {
        this.mButtonList = buttonList;
        this.mObjectType = objectType;
    }

    public void setClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached and needs no null
        // check of its own.
        return mButtonList != null ? mButtonList.size() : 0;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(RowHomeIconBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final DashMenu menu = mButtonList.get(position);
        // An icon of 0 means no resource. The else branch clears the drawable so that a recycled
        // row does not keep the previous entry's icon.
        if (menu.icon() != 0) {
            holder.binding.menuIcon.setImageResource(menu.icon());
        } else {
            holder.binding.menuIcon.setImageDrawable(null);
        }
        holder.binding.menuText.setText(menu.name());
        holder.binding.tvAdditional.setVisibility(View.GONE);
        // The listener is read when the tap happens, not at bind time, so a listener set after the
        // rows are bound still gets taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) return;
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an item. The tap is dropped
            // instead of indexing the list with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            listener.onClick(adapterPosition);
            listener.onClick(mButtonList.get(adapterPosition).uId());
        });
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowHomeIconBinding binding;

        MyViewHolder(RowHomeIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onButtonClickListener {
        void onClick(int position);

        void onClick(String s);
    }
}
