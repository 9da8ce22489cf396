// Stand-in for ethanhua's Skeleton (com.ethanhua:skeleton, not served by any registry): entry
// point that binds a placeholder to a view.
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
