/*
 * Adapter for a list of toggleable filter labels. setList replaces the list and redraws every row,
 * and each row shows its filter's text and selected state. A tap flips that item's selected flag,
 * redraws the list and passes the whole list to LoanMvpView.onFilter. Selections are independent,
 * so several filters can be selected at once.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.loan.LoanFilterList;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class LoanFilterListAdapter extends RecyclerView.Adapter<LoanFilterListAdapter.ViewHolder> {

    private LoanMvpView loanMvpView;
    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private ArrayList<LoanFilterList> list = new ArrayList<>();

    public LoanFilterListAdapter(LoanMvpView loanMvpView){
        this.loanMvpView = loanMvpView;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<LoanFilterList> list) {
        // The caller's list is kept by reference, not copied, so changes the caller makes later
        // show up here after the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        LoanFilterList filter = list.get(position);
        holder.bind(filter);
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new LoanFilterListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_item_filter_list, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.act_filter)
        AppCompatTextView actFilter;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bind(LoanFilterList filter) {
            itemView.getContext();
            actFilter.setText(filter.getText());
            // The selected state lets a state-list background or text color mark chosen filters.
            actFilter.setSelected(filter.isSelected());
            actFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoanFilterList item = new LoanFilterList();
                    item = filter;
                    // item ends up as the row's own filter object, so the flag flips on the object
                    // held in the list.
                    item.setSelected(!filter.isSelected());
                    list.set(getAdapterPosition(), item);
                    // Passing the same list back only triggers notifyDataSetChanged, which rebinds
                    // all rows with the new state.
                    setList(list);
                    loanMvpView.onFilter(list);
                }
            });
        }
    }
}
