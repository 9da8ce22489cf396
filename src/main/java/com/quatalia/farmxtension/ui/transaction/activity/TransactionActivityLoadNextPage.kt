/*
 * Moves to the next page and requests it through getQueryScroll, but only when no filter is
 * active.
 */
package com.quatalia.farmxtension.ui.transaction.activity

internal fun TransactionActivity.loadNextPage() {
    if (!isFilter) {
        currentPage += 1
        // For example, page 3 with limit 10 gives offset 20.
        offset = (currentPage - 1) * limit
        if (actPayStatus != 0) getQueryScroll("scrolling", actPayStatus.toString(), "true")
        else getQueryScroll("all", actPayStatus.toString(), "true")
    }
}
