// Stand-in for the Freshchat SDK (not served by any registry): receives the unread count.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
