// Stand-in for the Qiscus chat SDK (not served by any registry): the chat configuration the app
// sets up at start (push behaviour, notification icons, time format, colours and texts).
package com.qiscus.sdk.data.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Every setter returns this config so calls can be chained. The push switch, the small icon, the
 * time format and the click listener are read when a chat push arrives
 * (QiscusFirebaseMessagingUtil); the other values are kept for a chat screen (colours and drawables
 * by setter name without "set", e.g. "LeftBubbleColor").
 */
public class QiscusChatConfig {

    private DateFormatter timeFormat = date -> new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    private NotificationClickListener notificationClickListener;
    /**
     * The stub stores this value but gives no getter for it, unlike the Qiscus SDK's config, whose
     * chat screens and push handling read it back.
     */
    private boolean onlyEnablePushNotificationOutsideChatRoom;
    private boolean enableFcmPushNotification;
    private boolean enableReplyNotification;
    private int notificationSmallIcon;
    private int notificationBigIcon;
    private QiscusDeleteCommentConfig deleteCommentConfig = new QiscusDeleteCommentConfig();
    private QiscusMentionConfig mentionConfig = new QiscusMentionConfig();
    private int[] swipeRefreshColorScheme = new int[0];
    private String emptyRoomTitle;
    private String emptyRoomSubtitle;
    /**
     * The colours and drawables end up in this map with no way to read them, while the Qiscus
     * SDK's config has a getter for each one.
     */
    private final Map<String, Integer> appearance = new HashMap<>();

    public QiscusChatConfig setTimeFormat(DateFormatter timeFormat) {
        if (timeFormat != null) this.timeFormat = timeFormat;
        return this;
    }

    public DateFormatter getTimeFormat() {
        return timeFormat;
    }

    public QiscusChatConfig setNotificationClickListener(NotificationClickListener listener) {
        this.notificationClickListener = listener;
        return this;
    }

    public NotificationClickListener getNotificationClickListener() {
        return notificationClickListener;
    }

    public QiscusChatConfig setOnlyEnablePushNotificationOutsideChatRoom(boolean only) {
        this.onlyEnablePushNotificationOutsideChatRoom = only;
        return this;
    }


    public QiscusChatConfig setEnableFcmPushNotification(boolean enable) {
        this.enableFcmPushNotification = enable;
        return this;
    }

    public boolean isEnableFcmPushNotification() {
        return enableFcmPushNotification;
    }

    public QiscusChatConfig setEnableReplyNotification(boolean enable) {
        this.enableReplyNotification = enable;
        return this;
    }


    public QiscusChatConfig setNotificationSmallIcon(@DrawableRes int icon) {
        this.notificationSmallIcon = icon;
        return this;
    }

    public int getNotificationSmallIcon() {
        return notificationSmallIcon;
    }

    public QiscusChatConfig setNotificationBigIcon(@DrawableRes int icon) {
        this.notificationBigIcon = icon;
        return this;
    }


    public QiscusChatConfig setDeleteCommentConfig(QiscusDeleteCommentConfig config) {
        if (config != null) this.deleteCommentConfig = config;
        return this;
    }


    public QiscusChatConfig setMentionConfig(QiscusMentionConfig config) {
        if (config != null) this.mentionConfig = config;
        return this;
    }


    public QiscusChatConfig setSwipeRefreshColorScheme(@ColorRes int... colors) {
        this.swipeRefreshColorScheme = colors == null ? new int[0] : colors.clone();
        return this;
    }


    public QiscusChatConfig setEmptyRoomTitle(String title) {
        this.emptyRoomTitle = title;
        return this;
    }


    public QiscusChatConfig setEmptyRoomSubtitle(String subtitle) {
        this.emptyRoomSubtitle = subtitle;
        return this;
    }


    private QiscusChatConfig put(String name, int resId) {
        appearance.put(name, resId);
        return this;
    }

    public QiscusChatConfig setLeftBubbleColor(@ColorRes int color) {
        return put("LeftBubbleColor", color);
    }

    public QiscusChatConfig setLeftBubbleTextColor(@ColorRes int color) {
        return put("LeftBubbleTextColor", color);
    }

    public QiscusChatConfig setLeftBubbleTimeColor(@ColorRes int color) {
        return put("LeftBubbleTimeColor", color);
    }

    public QiscusChatConfig setLeftLinkTextColor(@ColorRes int color) {
        return put("LeftLinkTextColor", color);
    }

    public QiscusChatConfig setLeftProgressFinishedColor(@ColorRes int color) {
        return put("LeftProgressFinishedColor", color);
    }

    public QiscusChatConfig setRightBubbleColor(@ColorRes int color) {
        return put("RightBubbleColor", color);
    }

    public QiscusChatConfig setRightProgressFinishedColor(@ColorRes int color) {
        return put("RightProgressFinishedColor", color);
    }

    public QiscusChatConfig setSelectedBubbleBackgroundColor(@ColorRes int color) {
        return put("SelectedBubbleBackgroundColor", color);
    }

    public QiscusChatConfig setReadIconColor(@ColorRes int color) {
        return put("ReadIconColor", color);
    }

    public QiscusChatConfig setAppBarColor(@ColorRes int color) {
        return put("AppBarColor", color);
    }

    public QiscusChatConfig setStatusBarColor(@ColorRes int color) {
        return put("StatusBarColor", color);
    }

    public QiscusChatConfig setAccentColor(@ColorRes int color) {
        return put("AccentColor", color);
    }

    public QiscusChatConfig setAccountLinkingTextColor(@ColorRes int color) {
        return put("AccountLinkingTextColor", color);
    }

    public QiscusChatConfig setAccountLinkingBackground(@ColorRes int color) {
        return put("AccountLinkingBackground", color);
    }

    public QiscusChatConfig setButtonBubbleTextColor(@ColorRes int color) {
        return put("ButtonBubbleTextColor", color);
    }

    public QiscusChatConfig setButtonBubbleBackBackground(@ColorRes int color) {
        return put("ButtonBubbleBackBackground", color);
    }

    public QiscusChatConfig setReplyBarColor(@ColorRes int color) {
        return put("ReplyBarColor", color);
    }

    public QiscusChatConfig setReplySenderColor(@ColorRes int color) {
        return put("ReplySenderColor", color);
    }

    public QiscusChatConfig setInlineReplyColor(@ColorRes int color) {
        return put("InlineReplyColor", color);
    }

    public QiscusChatConfig setSystemMessageTextColor(@ColorRes int color) {
        return put("SystemMessageTextColor", color);
    }

    public QiscusChatConfig setSystemMessageBubbleColor(@ColorRes int color) {
        return put("SystemMessageBubbleColor", color);
    }

    public QiscusChatConfig setSendButtonIcon(@DrawableRes int icon) {
        return put("SendButtonIcon", icon);
    }

    public QiscusChatConfig setEmptyRoomImageResource(@DrawableRes int image) {
        return put("EmptyRoomImageResource", image);
    }
}
