package com.quatalia.farmxtension.ui.chat.inter;

/**
 * A tap on a row of a chat list (rooms, contacts), reported by its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
