// Stand-in for the Qiscus chat SDK (not served by any registry): how chat times are shown.
package com.qiscus.sdk.data.model;

import java.util.Date;

/** Set with QiscusChatConfig.setTimeFormat; turns a comment time into the text shown for it. */
public interface DateFormatter {
    String format(Date date);
}
