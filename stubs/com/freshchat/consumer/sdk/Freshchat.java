// Stand-in for the Freshchat SDK (not served by any registry): the support user, its tagged
// conversation with support, the unread count and the push token, kept locally in
// SharedPreferences; conversations are shown in a dialog.
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Messages live in one conversation per restore id ("anonymous" until identifyUser gives the
 * user one), so identifying with an earlier restore id brings that conversation back and
 * resetUser starts an empty one. Support replies arrive as Firebase data messages with
 * source=freshchat, a "message" and an optional "tag"; they count as unread until shown by
 * showConversations. Count changes and new restore ids are announced by local broadcasts with the
 * actions ACTION_MESSAGE_COUNT_CHANGED and ACTION_USER_RESTORE_ID_GENERATED.
 */
public final class Freshchat {

    public static final String ACTION_MESSAGE_COUNT_CHANGED = "com.freshchat.consumer.sdk.MessageCountChanged";
    public static final String ACTION_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";

    private static final String PREFS_NAME = "freshchat_store";
    private static final String KEY_USER = "user";
    private static final String KEY_PROPERTIES = "user_properties";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_LOCALE = "app_locale";
    private static final String KEY_CONVERSATION = "conversation";
    private static final String KEY_MESSAGES_PREFIX = "messages_";
    private static final String KEY_RESTORE_PREFIX = "restore_id_";
    private static final String ANONYMOUS = "anonymous";
    private static final String CHANNEL_ID = "freshchat_support";

    private static final Type MESSAGE_LIST = new TypeToken<List<Message>>() {}.getType();
    private static final Type PROPERTY_MAP = new TypeToken<Map<String, String>>() {}.getType();

    private static Freshchat instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig = new FreshchatNotificationConfig();

    /** One stored message of a conversation. */
    private static final class Message {
        String tag;
        String text;
        boolean fromUser;
        boolean read;
        long time;
    }

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** One instance per application; a new application (process) gets a fresh one. */
    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Freshchat(context);
        }
        return instance;
    }

    /**
     * @throws IllegalArgumentException when the config has no app id or key
     */
    public synchronized void init(FreshchatConfig config) {
        if (config == null || TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getAppKey())) {
            throw new IllegalArgumentException("Freshchat needs an app id and an app key");
        }
        this.config = config;
    }

    public synchronized void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        if (notificationConfig != null) {
            this.notificationConfig = notificationConfig;
        }
    }

    private void checkInit() throws MethodNotAllowedException {
        if (config == null) {
            throw new MethodNotAllowedException("Freshchat.init must be called first");
        }
    }

    /** A copy of the stored user; an empty user when none is stored. */
    public synchronized FreshchatUser getUser() {
        FreshchatUser user = gson.fromJson(prefs.getString(KEY_USER, null), FreshchatUser.class);
        return user == null ? new FreshchatUser() : user;
    }

    /**
     * Stores the user's name, email and phone. The ids set by identifyUser stay as they are.
     *
     * @throws MethodNotAllowedException before init
     */
    public synchronized Freshchat setUser(FreshchatUser user) throws MethodNotAllowedException {
        checkInit();
        if (user == null) {
            throw new MethodNotAllowedException("The user can not be null");
        }
        FreshchatUser stored = getUser();
        user.setIds(stored.getExternalId(), stored.getRestoreId());
        prefs.edit().putString(KEY_USER, gson.toJson(user)).apply();
        return this;
    }

    /**
     * Adds the properties to the stored ones, replacing values under the same names.
     *
     * @throws MethodNotAllowedException before init
     */
    public synchronized void setUserProperties(Map<String, String> properties) throws MethodNotAllowedException {
        checkInit();
        Map<String, String> stored = getUserProperties();
        if (properties != null) stored.putAll(properties);
        prefs.edit().putString(KEY_PROPERTIES, gson.toJson(stored, PROPERTY_MAP)).apply();
    }

    private synchronized Map<String, String> getUserProperties() {
        Map<String, String> stored = gson.fromJson(prefs.getString(KEY_PROPERTIES, "{}"), PROPERTY_MAP);
        return stored == null ? new HashMap<>() : new HashMap<>(stored);
    }

    /**
     * Ties the user to an external id and to a conversation. With a restore id, that
     * conversation becomes the current one. Without one, the id earlier given to this external
     * id is used, else a new one is made and the messages so far move to it. A restore id that
     * differs from the user's previous one is announced with ACTION_USER_RESTORE_ID_GENERATED.
     *
     * @throws MethodNotAllowedException before init, or when the external id is empty
     */
    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        boolean announce;
        synchronized (this) {
            checkInit();
            if (TextUtils.isEmpty(externalId)) {
                throw new MethodNotAllowedException("The external id can not be empty");
            }
            FreshchatUser user = getUser();
            String previous = user.getRestoreId();
            String id = restoreId;
            if (TextUtils.isEmpty(id)) {
                id = prefs.getString(KEY_RESTORE_PREFIX + externalId, null);
            }
            SharedPreferences.Editor editor = prefs.edit();
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                List<Message> current = messages();
                editor.putString(KEY_MESSAGES_PREFIX + id, gson.toJson(current, MESSAGE_LIST));
            }
            user.setIds(externalId, id);
            editor.putString(KEY_USER, gson.toJson(user))
                    .putString(KEY_RESTORE_PREFIX + externalId, id)
                    .putString(KEY_CONVERSATION, id)
                    .apply();
            announce = !id.equals(previous);
        }
        if (announce) {
            broadcast(ACTION_USER_RESTORE_ID_GENERATED);
        }
        broadcast(ACTION_MESSAGE_COUNT_CHANGED);
    }

    /** Keeps the Firebase token that support pushes are addressed to. */
    public synchronized void setPushRegistrationToken(String token) {
        prefs.edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    /** Reports the number of unread support replies on the main thread. */
    public void getUnreadCountAsync(UnreadCountCallback callback) {
        int count = unreadCount();
        mainHandler.post(() -> callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, count));
    }

    private synchronized int unreadCount() {
        int count = 0;
        for (Message m : messages()) {
            if (!m.fromUser && !m.read) count++;
        }
        return count;
    }

    private String conversationKey() {
        return prefs.getString(KEY_CONVERSATION, ANONYMOUS);
    }

    private List<Message> messages() {
        List<Message> list = gson.fromJson(prefs.getString(KEY_MESSAGES_PREFIX + conversationKey(), "[]"), MESSAGE_LIST);
        return list == null ? new ArrayList<>() : list;
    }

    private void saveMessages(List<Message> messages) {
        prefs.edit().putString(KEY_MESSAGES_PREFIX + conversationKey(), gson.toJson(messages, MESSAGE_LIST)).apply();
    }

    private synchronized void addMessage(String tag, String text, boolean fromUser) {
        Message m = new Message();
        m.tag = tag;
        m.text = text;
        m.fromUser = fromUser;
        m.read = fromUser;
        m.time = System.currentTimeMillis();
        List<Message> messages = messages();
        messages.add(m);
        saveMessages(messages);
    }

    private void broadcast(String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    /** Files the user's message in the current conversation under its tag; empty text is ignored. */
    public static void sendMessage(Context context, FreshchatMessage message) {
        if (message == null || TextUtils.isEmpty(message.getMessage())) {
            return;
        }
        getInstance(context).addMessage(message.getTag(), message.getMessage(), true);
    }

    /**
     * Shows the current conversation's messages filed under the options' tags (all messages when
     * no tag is given) in a dialog titled with the filtered view's title, and marks the support
     * replies among them read. Needs an activity to show the dialog in.
     */
    public static void showConversations(Context context, ConversationOptions options) {
        Freshchat freshchat = getInstance(context);
        List<String> tags = options == null ? new ArrayList<>() : options.getTags();
        StringBuilder text = new StringBuilder();
        boolean changed = false;
        synchronized (freshchat) {
            List<Message> messages = freshchat.messages();
            for (Message m : messages) {
                if (!tags.isEmpty() && !tags.contains(m.tag)) continue;
                if (text.length() > 0) text.append("\n\n");
                text.append(m.fromUser ? "You: " : "Support: ").append(m.text);
                if (!m.read) {
                    m.read = true;
                    changed = true;
                }
            }
            if (changed) freshchat.saveMessages(messages);
        }
        if (changed) {
            freshchat.broadcast(ACTION_MESSAGE_COUNT_CHANGED);
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            String title = options == null || TextUtils.isEmpty(options.getFilteredViewTitle())
                    ? "Conversations" : options.getFilteredViewTitle();
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(text.length() == 0 ? "No messages yet." : text.toString())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * Forgets the user, its properties and the link to its conversation; a new, empty anonymous
     * conversation starts. Conversations stay stored under their restore ids.
     */
    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.prefs.edit()
                    .remove(KEY_USER)
                    .remove(KEY_PROPERTIES)
                    .remove(KEY_MESSAGES_PREFIX + ANONYMOUS)
                    .putString(KEY_CONVERSATION, ANONYMOUS)
                    .apply();
        }
        freshchat.broadcast(ACTION_MESSAGE_COUNT_CHANGED);
    }

    /** True for a Firebase data message whose "source" is "freshchat". */
    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        return data != null && "freshchat".equals(data.get("source"));
    }

    /**
     * Stores the support reply of a Freshchat push as unread, shows a notification built from the
     * notification config, and announces the new count. A push without a message is ignored.
     */
    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
        if (!isFreshchatNotification(remoteMessage)) {
            return;
        }
        String text = remoteMessage.getData().get("message");
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Freshchat freshchat = getInstance(context);
        freshchat.addMessage(remoteMessage.getData().get("tag"), text, false);
        freshchat.notifyReply(text);
        freshchat.broadcast(ACTION_MESSAGE_COUNT_CHANGED);
    }

    private void notifyReply(String text) {
        FreshchatNotificationConfig nc = notificationConfig;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Support", NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(nc.getSmallIcon() != 0 ? nc.getSmallIcon() : android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setPriority(nc.getPriority())
                .setAutoCancel(true);
        if (!nc.isNotificationSoundEnabled()) {
            builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE);
            builder.setSound(null);
        }
        if (!TextUtils.isEmpty(nc.getActivityToLaunchOnFinish())) {
            Intent open = new Intent()
                    .setClassName(context, nc.getActivityToLaunchOnFinish())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open, flags));
        }
        NotificationManagerCompat.from(context).notify(CHANNEL_ID, 1, builder.build());
    }

    /** Remembers the app's current language, in which support conversations are shown. */
    public static void notifyAppLocaleChange(Context context) {
        String tag = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).toLanguageTag();
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.prefs.edit().putString(KEY_LOCALE, tag).apply();
        }
    }
}
