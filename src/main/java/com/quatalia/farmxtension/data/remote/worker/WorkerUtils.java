/*
 * Builds and posts Android notifications for background work: authentication prompts, sync
 * failures and a work-status message, plus cancelling a notification by id. The auth helpers load
 * a localized title and text, then call the six-argument showNotification, which picks
 * PendingIntent flags and forwards to the eight-argument version. syncFailedNotification skips
 * that middle step so it can pass its own flags and an extra. The eight-argument version builds a
 * tap intent for the given activity, creates the channel on Android O and later, and posts under
 * the given id, so a later call with the same id replaces the earlier notification.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.signin.AuthDetailActivity;
import com.quatalia.farmxtension.ui.sync_result.SyncFailedInfoActivity;

/**
 * Utility class for showing notifications.
 */
public final class WorkerUtils {

    private static final String TAG = "WorkerUtils";
    /**
     * A channel name passed to showNotification only becomes the user-visible channel name; the
     * channel id itself always comes from the default_notification_channel_id resource.
     */
    public static final String SYNC_CHANNEL = "Synchronisation";
    public static final String METADATA_CHANNEL = "Metadata";
    public static final String AUTH_CHANNEL = "Authentication";
    /**
     * All three auth helpers post under this id, so a newer auth notification replaces any auth
     * notification still showing.
     */
    public static final int TOKEN_NOTIFICATION_ID = 990200;
    public static final int METADATA_NOTIFICATION_ID = 990199;
    public static final int SYNC_NOTIFICATION_ID = 990201;


    /**
     * The private constructor keeps this static-only helper from being instantiated.
     */
    private WorkerUtils() {
    }


    /**
     * stginfo is placed on its own line above the localized re-authentication message, and tapping
     * opens AuthDetailActivity.
     */
    public static void authFailedNotification(Context context, String stginfo) {
        String title = context.getString(R.string.label_warning);
        String message = context.getString(R.string.please_reauth_message);
        showNotification(
                context,
                AuthDetailActivity.class,
                TOKEN_NOTIFICATION_ID,
                AUTH_CHANNEL,
                title,
                stginfo + "\n" + message
        );
    }


    public static void authDetailNotification(Context context) {
        String title = context.getString(R.string.label_warning);
        String message = context.getString(R.string.session_expired_message);

        showNotification(
                context,
                AuthDetailActivity.class,
                TOKEN_NOTIFICATION_ID,
                AUTH_CHANNEL,
                title,
                message
        );

    }

    public static void authMFANotification(Context context) {
        String title = context.getString(R.string.label_warning);
        // Unlike the other auth messages, this text is a fixed English string rather than a string
        // resource.
        String message = "Enter your MFA code by clicking this message.";

        showNotification(
                context,
                AuthDetailActivity.class,
                TOKEN_NOTIFICATION_ID,
                AUTH_CHANNEL,
                title,
                message
        );

    }

    /**
     * Cria um alerta para avisar pro usuario do status
     * do sync.
     */
    public static void syncFailedNotification(Context context, String extra, String stginfo) {

        // FLAG_UPDATE_CURRENT lets a new extra replace the one in a matching pending intent still
        // held by the system, so a tap shows the latest failure; FLAG_ONE_SHOT lets the intent
        // fire once.
        int FLAG = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists only from API 23, and Android 12 and later require a mutability
        // flag on every PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FLAG |= PendingIntent.FLAG_IMMUTABLE;
        }

        String title = context.getString(R.string.label_warning);
        showNotification(
                context,
                SyncFailedInfoActivity.class,
                FLAG,
                extra,
                SYNC_NOTIFICATION_ID,
                SYNC_CHANNEL,
                title,
                stginfo + "\n" + "Tap here for more information"
        );
    }

    /**
     * Path for notifications without an extra: it passes an empty extra, which the eight-argument
     * version skips, and uses FLAG_ONE_SHOT without FLAG_UPDATE_CURRENT.
     */
    public static void showNotification(
            Context context,
            Class pending_cls,
            int id,
            String channel_name,
            String title,
            String message) {

        int flag = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }

        showNotification(
                context,
                pending_cls,
                flag,
                "",
                id,
                channel_name,
                title,
                message
        );
    }


    /**
     * Cancels whatever is posted under notificationId; a missing manager is skipped and any
     * exception is printed rather than thrown, so callers need no error handling.
     */
    public static void dismissNotification(Context context, int notificationId) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts under the fixed id 1 on its own VERBOSE_NOTIFICATION channel, so each call replaces
     * the previous status message.
     */
    static void makeStatusNotification(String message, Context context) {
        // Make a channel if necessary
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+
            CharSequence name = "Update Notification";
            String description = "Shows notifications whenever work starts";
            // On API 26 and later the channel importance governs alerting, while setPriority below
            // covers older versions.
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel chanel = new NotificationChannel("VERBOSE_NOTIFICATION", name, importance);
            chanel.setDescription(description);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(chanel);
            }
        }

        String contentTitle = context.getResources().getString(R.string.forecast_activity_title);

        // Use the Notification builder to create the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "VERBOSE_NOTIFICATION")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(contentTitle)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVibrate(new long[0]);

        NotificationManagerCompat.from(context).notify(1, builder.build());
    }

    public static void showNotification(
            Context context,
            Class pending_cls,
            int flag,
            String extra_value,
            int id,
            String channel_name,
            String title,
            String message) {

        // A null context makes the call a silent no-op, since string lookup and intent creation
        // both need it.
        if (context == null) {
            return;
        }

        Intent dismissIntent = new Intent(context, pending_cls);

        if (!TextUtils.isEmpty(extra_value)) {
            dismissIntent.putExtra("extra_values", extra_value);
        }

        // CLEAR_TOP finishes any activities above an existing instance of the target activity in
        // the task instead of stacking them under a new copy.
        dismissIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared, but pending intents still differ per target class because the
        // component is part of intent matching while extras are not.
        PendingIntent activity = PendingIntent.getActivity(context, 0,
                dismissIntent, flag);

        String channel_id = context.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // BigTextStyle lets the expanded notification show every line of a multi-line message such
        // as stginfo plus its follow-up text; auto-cancel removes the notification once tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channel_id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(message))
                .setAutoCancel(true)
                .setSound(defaultSoundUri).setContentIntent(activity);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before notify on O and later or the notification is not
            // shown; recreating an existing id keeps the channel's importance and may only update
            // its name.
            NotificationChannel channel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(id, notificationBuilder.build());
    }

}
