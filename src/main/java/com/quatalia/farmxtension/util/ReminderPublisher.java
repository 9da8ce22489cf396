/*
 * Receives a broadcast carrying a ready-built Notification and posts it under the id in the
 * intent, creating the reminder channel first on API 26 and later.
 */
package com.quatalia.farmxtension.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ReminderPublisher extends BroadcastReceiver {
    public static String CHANNEL_ID = "fbs_reminder_channel";
    public static String REMINDER_ID = "reminder-id";
    public static String REMINDER = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Re-creating an existing channel leaves its importance unchanged, so running this on
            // every broadcast does no harm.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "FBS Reminder Channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = intent.getParcelableExtra(REMINDER);
        // A missing id defaults to 0, so reminders sent without one replace each other's
        // notification.
        int reminderID = intent.getIntExtra(REMINDER_ID, 0);

        notificationManager.notify(reminderID, notification);
    }
}
