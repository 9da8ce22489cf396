/*
 * Attached to a RecyclerView, it runs the supplied callback whenever the user scrolls downward and
 * the list can no longer scroll further down, so the caller can load the next page. The callback
 * fires on each such scroll event, so the callback itself decides whether a load is already in
 * progress.
 */
package com.quatalia.farmxtension.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginScrollListener(
    layoutManager: LinearLayoutManager,
    listener : () -> Unit
) : RecyclerView.OnScrollListener() {

    private var loading = false
    val layoutManager: LinearLayoutManager = layoutManager
    val listener: () -> Unit = listener
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var lastVisibleItem: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only downward scrolls (positive dy) count, so scrolling up or a layout pass with dy 0
        // never calls the listener.
        if (dy > 0) {
            totalItemCount = layoutManager.itemCount
            lastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
            visibleItemCount = layoutManager.childCount

            // Load the next page once the list can no longer scroll down
            if (!recyclerView.canScrollVertically(1)) {
                listener()
            }
        }
    }
}
