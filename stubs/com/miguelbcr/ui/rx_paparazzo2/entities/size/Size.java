// Stand-in for RxPaparazzo (com.miguelbcr, not served by any registry): how large a picked image
// may be.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

import android.content.Context;

public abstract class Size {
    /** The longest side, in pixels, the picked image may have. */
    public abstract int maxSide(Context context);
}
