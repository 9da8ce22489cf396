/*
 * Shows server mode names, makes the one equal to the current server bold (ignoring case), and
 * passes the tapped name to a listener. Modes are copied once in the constructor. Only the current
 * server can change later, and setting it redraws all rows.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.graphics.Typeface;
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
 * The server modes of DialogPickServer, one row each; the current server (setCurrentServer) is
 * shown in bold. A tap reports the mode.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ViewHolder> {

    public interface ClickListener {
        void onClick(String server);
    }

    private final List<String> mModes = new ArrayList<>();
    private String mCurrentServer;
    private ClickListener mClickListener;

    /**
     * A null list gives an empty adapter instead of failing in getItemCount.
     */
    public ServerAdapter(List<String> modes) {
        if (modes != null) {
            mModes.addAll(modes);
        }
    }

    public void setCurrentServer(String currentServer) {
        mCurrentServer = currentServer;
        notifyDataSetChanged();
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_row_picker_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String mode = mModes.get(position);
        holder.tvName.setText(mode);
        // Example: a current server of "TEST" makes the mode "test" bold. A null mode or a null
        // current server makes no row bold.
        boolean current = mode != null && mode.equalsIgnoreCase(mCurrentServer);
        holder.tvName.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                // Reports the name at the position found at tap time; taps that return NO_POSITION
                // are dropped.
                mClickListener.onClick(mModes.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mModes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.textview_picker_item);
        }
    }
}
