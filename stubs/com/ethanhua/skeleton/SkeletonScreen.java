// Stand-in for ethanhua's Skeleton (com.ethanhua:skeleton, not served by any registry): a
// placeholder layout shown in place of a view while its content loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
