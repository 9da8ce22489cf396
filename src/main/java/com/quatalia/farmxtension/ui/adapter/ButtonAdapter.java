/*
 * Shows a list of DashboardButton entries in a RecyclerView, one row_button row each. The list
 * comes in through the injectable constructor, and the parent's Context is captured when rows are
 * created. A caller registers a position-based click listener through setClickListener.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.DashboardButton;

import java.util.List;

import javax.inject.Inject;

public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.MyViewHolder> {


    private Context mContext;

    private List<DashboardButton> mButtonList;
    private onButtonClickListener listener;


    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so RecyclerView never reaches onBindViewHolder,
        // which reads the list without a null check.
        return mButtonList != null ? mButtonList.size() : 0;
    }


    /**
     * Marked for injection so the dependency graph can build this adapter from a provided list.
     * The reference is stored as given, so later changes to that list are seen here.
     */
    @Inject
    public ButtonAdapter(List<DashboardButton> buttonList) {
        this.mButtonList = buttonList;
    }

    public void setClickListener(onButtonClickListener listener){
        this.listener = listener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {


        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }


    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The list is read at bind time, so a change to the shared list shows up only after the
        // adapter is notified.
        final DashboardButton buttonItem = mButtonList.get(position);




    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent for each new holder, so this field stays null until the first row
        // has been created.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still lets the row's layout params be resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_button, parent, false);

        return new MyViewHolder(itemView);
    }
    // Membuat fungsi untuk di Activity
    public interface onButtonClickListener{
        /**
         * Receives the adapter position of the row, not the DashboardButton itself.
         */
        void onClick(int position);
    }
}
