// Stand-in for Groupie (com.xwray:groupie, not served by any registry): one row of a
// GroupAdapter, which names its layout and binds its data to the row's view holder.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> {

    /** The row layout; rows with the same layout share view holders. */
    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Called when the row's holder is recycled, to undo what bind set up on its views. */
    public void unbind(@NonNull VH viewHolder) {
    }

    /** Makes the holder for a freshly inflated row of this item's layout. */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }
}
