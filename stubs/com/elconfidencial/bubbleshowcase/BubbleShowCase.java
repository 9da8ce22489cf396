// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase, not served by any registry): an
// overlay that points out a feature until it is dismissed.
package com.elconfidencial.bubbleshowcase;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BubbleShowCase extends FrameLayout {

    public BubbleShowCase(Context context) {
        super(context);
    }

    /** Takes the overlay off the screen. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
