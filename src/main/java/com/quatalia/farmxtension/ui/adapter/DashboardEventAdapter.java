package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The event count per program of DashboardActivity. Each row is a HashMap of the dashboard query:
 * icon (the program's icon name), name (translated) or name_not_translate, total, and mainevent
 * ("true" for a main program, "false" for a sub program, shown indented).
 */
public class DashboardEventAdapter extends RecyclerView.Adapter<DashboardEventAdapter.MyViewHolder> {

    private ArrayList mProducts = new ArrayList();

    @Inject
    public DashboardEventAdapter() {
    }

    /**
     * Replaces the rows; the caller notifies the adapter.
     */
    public void setProducts(ArrayList products) {
        mProducts = products != null ? products : new ArrayList();
    }

    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_dashboard_event, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HashMap item = (HashMap) mProducts.get(position);
        Context context = holder.itemView.getContext();

        String name = value(item, "name");
        if (TextUtils.isEmpty(name)) name = value(item, "name_not_translate");
        holder.tvName.setText(name);
        holder.tvTotal.setText(value(item, "total"));

        // The icon names a drawable, e.g. "Cocoa.PNG" is "cocoa"; a drawable is tried first, then
        // a mipmap, then the generic program icon.
        String resName = value(item, "icon").toLowerCase(Locale.ROOT).replace(".png", "");
        int res = resName.isEmpty() ? 0 : context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        if (res == 0 && !resName.isEmpty()) {
            res = context.getResources().getIdentifier(resName, "mipmap", context.getPackageName());
        }
        holder.imgIcon.setImageResource(res != 0 ? res : R.drawable.ic_all_program);

        // Sub programs are indented under their main program.
        boolean mainEvent = !"false".equals(value(item, "mainevent"));
        int indent = mainEvent ? 0 : Math.round(24 * context.getResources().getDisplayMetrics().density);
        holder.itemView.setPaddingRelative(indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingEnd(), holder.itemView.getPaddingBottom());
    }

    private static String value(HashMap item, String key) {
        Object value = item.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgIcon;
        final TextView tvName;
        final TextView tvTotal;

        MyViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvTotal = view.findViewById(R.id.tv_total);
        }
    }
}
