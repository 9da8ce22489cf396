// Stand-in for the Qiscus chat SDK (not served by any registry): reads strings through the
// application the chat was set up with.
package com.qiscus.sdk.chat.core.util;

import androidx.annotation.StringRes;

import com.qiscus.sdk.chat.core.QiscusCore;

public final class QiscusTextUtil {

    private QiscusTextUtil() {
    }

    /**
     * @throws IllegalStateException before Qiscus.setup
     */
    public static String getString(@StringRes int resId) {
        return QiscusCore.getApps().getString(resId);
    }
}
