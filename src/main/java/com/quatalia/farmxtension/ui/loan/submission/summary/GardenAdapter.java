/*
 * Shows a list of gardens, one row each, with the number, size, production and status as text. The
 * list is given once through the constructor, and nothing here replaces it. onBindViewHolder
 * passes each entry to its holder, which writes the four values into the views ButterKnife bound
 * when the holder was created.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.loan.Garden;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class GardenAdapter extends RecyclerView.Adapter<GardenAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given, so changes to its contents need a matching notify call
     * on this adapter.
     */
    private ArrayList<Garden> list;

    public GardenAdapter(ArrayList<Garden> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull GardenAdapter.ViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agricultura_area, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_no)
        AppCompatTextView no;

        @BindView(R.id.lbl_size)
        AppCompatTextView size;

        @BindView(R.id.lbl_production)
        AppCompatTextView production;

        @BindView(R.id.lbl_farmer_status)
        AppCompatTextView status;


        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each call overwrites all four texts, so nothing from a recycled row's previous garden
         * remains.
         */
        public void bind(Garden garden) {
            no.setText(garden.getNumber());
            size.setText(garden.getSize());
            production.setText(garden.getProduksi());
            status.setText(garden.getStatus());
        }
    }

}
