// Stand-in for the Freshchat SDK (not served by any registry): how support replies are notified.
package com.freshchat.consumer.sdk;

import androidx.core.app.NotificationCompat;

/**
 * This stub's Freshchat builds reply notifications from the sound flag, small icon, priority and
 * launch activity. The large icon is kept but never shown, unlike the Freshchat SDK, which puts it
 * on the notification.
 */
public class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled = true;
    private int smallIcon;
    private int largeIcon;
    private String activityToLaunchOnFinish;
    private int priority = NotificationCompat.PRIORITY_DEFAULT;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        this.notificationSoundEnabled = enabled;
        return this;
    }

    public boolean isNotificationSoundEnabled() {
        return notificationSoundEnabled;
    }

    public FreshchatNotificationConfig setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public FreshchatNotificationConfig setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    /** The activity (class name) a tap on a support notification opens. */
    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        this.activityToLaunchOnFinish = activityClassName;
        return this;
    }

    public String getActivityToLaunchOnFinish() {
        return activityToLaunchOnFinish;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }
}
