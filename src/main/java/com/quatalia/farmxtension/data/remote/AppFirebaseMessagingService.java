package com.quatalia.farmxtension.data.remote;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.koltipay.ResultNotifActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.util.QiscusFirebaseMessagingUtil;

import java.security.SecureRandom;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM";
    private static final String PUBLIC_TOPIC = "ktv";

    /**
     * Registers the stored token with Qiscus, then subscribes to the public, app and user topics
     * once the instance ID task succeeds. If the task fails, no topic is subscribed and nothing
     * retries.
     */
    public void init() {
        if (QiscusCore.hasSetupUser()) {
            // The token saved by sendRegistrationToServer, or an empty string if none has arrived
            // yet.
            String refreshedToken = PreferencesHelper.getInstance().get("fcmId", "");
            Log.v(TAG, "New Token: " + refreshedToken);
            QiscusCore.registerDeviceToken(refreshedToken);
        }

        // Get token and subscribe to the public, app and user topics
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("", "getInstanceId failed", task.getException());
                            return;
                        }

                        String uuid = AppHelper.appMode() + "-" +
                                AppHelper.getCurrUser();

                        String userTopic = "com.example.fieldtrace" + "-" + uuid;

                        subscribe(PUBLIC_TOPIC);
                        subscribe("com.example.fieldtrace");
                        subscribe(userTopic);

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        Log.d("TAG", token);
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.v(TAG, "From: " + remoteMessage.getFrom());

        // FRESHCHAT
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            // Unlike the Qiscus branch, this does not return. A Freshchat message that also has a
            // data or notification payload is handled again below.
            Freshchat.handleFcmMessage(this, remoteMessage);
        } else if (QiscusFirebaseMessagingUtil.handleMessageReceived(remoteMessage)) {
            // QISCUS CHAT
            return;
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.v(TAG, "Message data payload: " + remoteMessage.getData());

            // Runs for every non-chat message with a data payload, before any notification payload
            // is shown. Needs BoilerplateApplication.mContext to be set.
            BoilerplateApplication.get(BoilerplateApplication.mContext).
                    getComponent().dataManager().handleDataMessageNotif(remoteMessage);

            handleNow();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String msg = remoteMessage.getNotification().getBody();
            Log.d(TAG, "FCM Message Channel ID: " + remoteMessage.getNotification().getChannelId());
            Log.d(TAG, "FCM Message Notification Body: " + msg);
            // The notification's click action reaches ResultNotifActivity as the "page" extra. It
            // is null when the payload has none.
            showNotification(ResultNotifActivity.class, getString(R.string.app_name), msg,
                    remoteMessage.getNotification().getClickAction());
        }
    }

    /**
     * There are two scenarios when onNewToken is called:
     * 1) When a new token is generated on initial app startup
     * 2) Whenever an existing token is changed
     * Under #2, there are three scenarios when the existing token is changed:
     * A) App is restored to a new device
     * B) User uninstalls/reinstalls the app
     * C) User clears app data
     */
    @Override
    public void onNewToken(@NonNull String s) {
        sendRegistrationToServer(s);
    }


    /**
     * Stores the token and registers it with the chat services when a user is set up.
     *
     * @param s The new token.
     */
    private void sendRegistrationToServer(String s) {
        // The token is saved before the user check so that init() can register it with Qiscus once
        // a user is set up.
        PreferencesHelper.getInstance().put("fcmId", s);
        // QISCUS CHAT
        if (QiscusCore.hasSetupUser()) {
            Log.v(TAG, "New Token: " + s);
            QiscusCore.registerDeviceToken(s);
            // FRESHCHAT
            Freshchat.getInstance(this).setPushRegistrationToken(s);
        }
    }

    private void handleNow() {
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param activityClass FCM Activity Class
     * @param title FCM Notification Title
     * @param message FCM message body received.
     */
    private void showNotification(Class activityClass, String title, String message, String page) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("page", page);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id doubles as the request code, so each notification gets its own
        // PendingIntent identity, because extras are not part of that match. FLAG_IMMUTABLE exists
        // only from API 23, hence the version check.
        int notificationId = new SecureRandom().nextInt(1000);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId /* Request code */, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "FBS Channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                // Creating a channel whose id already exists does not reset it. The importance
                // given here applies only the first time.
                notificationManager.createNotificationChannel(channel);
            }

            // A random id below 1000 keeps most notifications from replacing each other. Two
            // messages can still draw the same id, and then the later one replaces the earlier.
            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    public void disconnect() {
    }

    /**
     * The completion result is ignored, so a failed subscription is neither logged nor retried.
     */
    public void subscribe(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });

    }
}
