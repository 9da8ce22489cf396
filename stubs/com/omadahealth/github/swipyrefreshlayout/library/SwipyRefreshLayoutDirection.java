// Stand-in for SwipyRefreshLayout (com.omadahealth:swipy, not served by any registry): the edge
// or edges a refresh can be pulled from.
package com.omadahealth.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    BOTH
}
