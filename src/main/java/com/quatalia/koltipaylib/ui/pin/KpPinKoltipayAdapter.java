/*
 * Shows a PIN keypad as a list of buttons, one per entry in a string array. An entry of exactly "
 * " keeps its cell but hides it, which leaves a gap in the grid. A tap passes the button's
 * position to the listener set with setClickListener, and that listener decides what the key
 * means. hideClose either removes the entry at index 11 or swaps in a new array.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.koltipaylib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KpPinKoltipayAdapter extends RecyclerView.Adapter<KpPinKoltipayAdapter.ViewHolder> {

    /**
     * Replaced, not mutated, by hideClose; getItemCount always reflects the current array.
     */
    private String[] mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    public Context context;
    /**
     * Records the last value passed to hideClose; nothing else reads it.
     */
    private boolean isHideClose = false;

    // data is passed into the constructor
    public KpPinKoltipayAdapter(Context context, String[] data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kp_row_pin_digit, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the button in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // INVISIBLE rather than GONE keeps the blank cell's space, so the remaining keys keep
            // their grid positions. A null entry throws here; the catch below prints it and leaves
            // the row unbound.
            if (!mData[position].equalsIgnoreCase(" ")) {
                holder.titleButton.setText(mData[position]);
                holder.contentLayout.setVisibility(View.VISIBLE);
            } else {
                holder.contentLayout.setVisibility(View.INVISIBLE);
            }

            // Reports the position captured at bind time, not the label. Clicks before a listener
            // is set are dropped.
            holder.titleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mClickListener != null) mClickListener.onItemClick(view, position);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.length;
    }

    /**
     * With true, the array is copied into a list and index 11, the twelfth entry, is removed; the
     * array must hold at least 12 entries. For example, 12 keys become 11. newData is ignored in
     * this case. With false, newData replaces the array and an insertion is reported at position
     * newData.length.
     */
    public void hideClose(boolean data, String[] newData) {
        isHideClose = data;
        if (isHideClose) {
            List<String> arrayList = new ArrayList<String>();
            Collections.addAll(arrayList, mData);
            arrayList.remove(11);
            mData = arrayList.toArray(new String[0]);
            this.notifyItemRemoved(11);
            notifyItemRangeChanged(getItemCount(), mData.length);
        } else {
            mData = newData;
            this.notifyItemInserted(mData.length);
        }
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Taken from the kp_row_pin_digit layout by the ids tvTitle and ll_content. The button
         * shows the label, and the layout is the part hidden for blank entries.
         */
        Button titleButton;
        LinearLayout contentLayout;

        ViewHolder(View itemView) {
            super(itemView);
            titleButton = itemView.findViewById(R.id.tvTitle);
            contentLayout = itemView.findViewById(R.id.ll_content);
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented to respond to click events
    public interface ItemClickListener {
        /**
         * position is the adapter index of the tapped key, not its label.
         */
        void onItemClick(View view, int position);
    }
}
