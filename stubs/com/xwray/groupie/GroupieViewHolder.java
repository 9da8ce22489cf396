// Stand-in for Groupie (com.xwray:groupie, not served by any registry): the view holder of one
// item row.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    /** The item last bound to this holder. */
    Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
