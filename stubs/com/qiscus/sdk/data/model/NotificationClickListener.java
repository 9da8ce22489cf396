// Stand-in for the Qiscus chat SDK (not served by any registry): what a tap on a chat
// notification does.
package com.qiscus.sdk.data.model;

import android.content.Context;

import com.qiscus.sdk.chat.core.data.model.QiscusComment;

/**
 * Set with QiscusChatConfig.setNotificationClickListener. When set, a tap on a chat notification
 * calls it with the notified comment instead of opening the room.
 */
public interface NotificationClickListener {
    void onClick(Context context, QiscusComment qiscusComment);
}
