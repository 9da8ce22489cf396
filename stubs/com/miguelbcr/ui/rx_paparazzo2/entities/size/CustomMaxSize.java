// Stand-in for RxPaparazzo (com.miguelbcr, not served by any registry): a picked image is scaled
// down to fit a longest side.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

import android.content.Context;
import android.util.DisplayMetrics;

public class CustomMaxSize extends Size {
    private final int maxImageSize;

    /** The longest side is the screen's longest side. */
    public CustomMaxSize() {
        this.maxImageSize = 0;
    }

    /**
     * @throws IllegalArgumentException when the size is not positive
     */
    public CustomMaxSize(int maxImageSize) {
        if (maxImageSize <= 0) throw new IllegalArgumentException("Max size must be positive: " + maxImageSize);
        this.maxImageSize = maxImageSize;
    }

    @Override
    public int maxSide(Context context) {
        if (maxImageSize > 0) return maxImageSize;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
