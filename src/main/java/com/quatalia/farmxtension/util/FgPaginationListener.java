/*
 * Scroll listener that asks a subclass for the next page once the list has been scrolled to its
 * last item. On each scroll event it reads the visible window from the LinearLayoutManager passed
 * to the constructor. It calls loadMore only when the subclass reports that it is neither loading
 * nor on the last page.
 */
package com.quatalia.farmxtension.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FgPaginationListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    /**
     * Supporting only LinearLayoutManager for now.
     *
     * @param layoutManager
     */
    public FgPaginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    protected abstract void loadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // Fires at the end of the list. For example, 20 items with 5 visible from position 15
            // gives 5 + 15 >= 20. The non-negative check skips lists that are empty or not yet
            // laid out, where the first visible position is -1.
            if ((visibleItemCount + firstVisibleItemPosition) >=
                    totalItemCount && firstVisibleItemPosition >= 0) {
                loadMore();
            }
        }
    }

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
