// Stand-in for the Qiscus chat SDK (not served by any registry): takes chat comments that arrive
// by Firebase push into the local room store and shows a notification for them.
package com.qiscus.sdk.chat.core.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.qiscus.sdk.Qiscus;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.data.model.QiscusChatConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * A chat push is a data message with a "qiscus_sdk" key. Its "payload" entry is a JSON object:
 * room_id (number), room_name, is_group (boolean), email (sender id), username (sender name),
 * message, type (text, image, video, audio, file, location or system_event; default text),
 * extras (object, kept as the comment's extra payload) and timestamp (epoch milliseconds; default
 * now).
 */
public final class QiscusFirebaseMessagingUtil {

    private static final String TAG = "QiscusPush";
    private static final String KEY_MARK = "qiscus_sdk";
    private static final String KEY_PAYLOAD = "payload";
    private static final String CHANNEL_ID = "qiscus_chat";

    private QiscusFirebaseMessagingUtil() {
    }

    /**
     * Returns false for a message that is not a chat push. A chat push is stored in its room
     * (creating the room when it is new) and, when push notifications are enabled in the chat
     * config and the comment is not the user's own, notified. It returns true even when it had
     * to be dropped (no chat user set up, or an unreadable payload).
     */
    public static boolean handleMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (data == null || !data.containsKey(KEY_MARK)) {
            return false;
        }
        if (!QiscusCore.hasSetupUser()) {
            Log.w(TAG, "Chat push dropped: no chat user is set up");
            return true;
        }
        QiscusComment comment;
        QiscusChatRoom room;
        try {
            JSONObject payload = new JSONObject(data.get(KEY_PAYLOAD));
            String myEmail = QiscusCore.getQiscusAccount().getEmail();
            String sender = payload.getString("email");
            long roomId = payload.getLong("room_id");
            boolean group = payload.optBoolean("is_group", false);

            QiscusCore.getDataStore().ensureRoom(roomId,
                    payload.optString("room_name", payload.optString("username", sender)),
                    group, Arrays.asList(myEmail, sender));

            comment = new QiscusComment();
            comment.setRoomId(roomId);
            comment.setSenderEmail(sender);
            comment.setSender(payload.optString("username", sender));
            comment.setMessage(payload.optString("message", ""));
            comment.setType(parseType(payload.optString("type", "text")));
            JSONObject extras = payload.optJSONObject("extras");
            comment.setExtraPayload(extras == null ? null : extras.toString());
            comment.setTime(new Date(payload.optLong("timestamp", System.currentTimeMillis())));
            QiscusCore.getDataStore().addComment(comment, myEmail);
            room = QiscusCore.getDataStore().getRoom(roomId);
        } catch (JSONException | RuntimeException e) {
            Log.w(TAG, "Chat push dropped: unreadable payload", e);
            return true;
        }

        QiscusChatConfig config;
        try {
            config = Qiscus.getChatConfig();
        } catch (IllegalStateException e) {
            return true;
        }
        if (config.isEnableFcmPushNotification() && !comment.isMyComment()) {
            showNotification(QiscusCore.getApps(), config, room, comment);
        }
        return true;
    }

    private static QiscusComment.Type parseType(String type) {
        try {
            return QiscusComment.Type.valueOf(type.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return QiscusComment.Type.TEXT;
        }
    }

    private static void showNotification(Context context, QiscusChatConfig config, QiscusChatRoom room, QiscusComment comment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH));
            }
        }
        Intent click = new Intent(Qiscus.ACTION_NOTIFICATION_CLICK)
                .setPackage(context.getPackageName())
                .putExtra(Qiscus.EXTRA_COMMENT, comment);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) room.getId(), click, flags);

        String text = comment.getMessage();
        if (comment.isGroupMessage() && !TextUtils.isEmpty(comment.getSender())) {
            text = comment.getSender() + ": " + text;
        }
        int smallIcon = config.getNotificationSmallIcon() != 0
                ? config.getNotificationSmallIcon() : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(room.getName())
                .setContentText(text)
                .setSubText(config.getTimeFormat().format(comment.getTime()))
                .setWhen(comment.getTime().getTime())
                .setNumber(room.getUnreadCount())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManagerCompat.from(context).notify(CHANNEL_ID, (int) room.getId(), builder.build());
    }
}
