// Stand-in for the Qiscus chat SDK (not served by any registry): setup, the chat user and
// buildChatWith, which finds or creates the one-to-one room in the local store and builds the
// Intent to the app's own chat screen.
package com.qiscus.sdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.quatalia.farmxtension.ui.chat.ChatActivity;
import com.qiscus.nirmana.Nirmana;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.data.model.QiscusChatConfig;

import rx.Observable;

public final class Qiscus {

    /** Extra of the chat Intent holding the QiscusChatRoom (Parcelable). */
    public static final String EXTRA_CHAT_ROOM = "com.qiscus.sdk.extra.CHAT_ROOM";
    /** Extra of a notification tap holding the notified QiscusComment (Parcelable). */
    public static final String EXTRA_COMMENT = "com.qiscus.sdk.extra.COMMENT";
    /** Broadcast sent by a tap on a chat notification, inside this app only. */
    public static final String ACTION_NOTIFICATION_CLICK = "com.qiscus.sdk.action.NOTIFICATION_CLICK";

    private static QiscusChatConfig chatConfig;
    private static BroadcastReceiver notificationClickReceiver;
    private static Application receiverApplication;

    private Qiscus() {
    }

    /**
     * Opens the chat for this application: the local store, the image loader, a fresh chat
     * configuration and the receiver for notification taps.
     *
     * @throws IllegalArgumentException when the app id is empty
     */
    public static synchronized void setup(Application application, String qiscusAppId) {
        QiscusCore.setup(application, qiscusAppId);
        Nirmana.init(application);
        chatConfig = new QiscusChatConfig();
        if (receiverApplication != application) {
            receiverApplication = application;
            notificationClickReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onNotificationClicked(context, intent);
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_NOTIFICATION_CLICK);
            if (Build.VERSION.SDK_INT >= 33) {
                application.registerReceiver(notificationClickReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                application.registerReceiver(notificationClickReceiver, filter);
            }
        }
    }

    /**
     * @throws IllegalStateException before setup
     */
    public static QiscusChatConfig getChatConfig() {
        if (chatConfig == null) {
            throw new IllegalStateException("Please init Qiscus with your app id before!");
        }
        return chatConfig;
    }

    public static boolean hasSetupUser() {
        return QiscusCore.hasSetupUser();
    }

    /** Signs the chat user out and forgets the local rooms; does nothing before setup. */
    public static void clearUser() {
        QiscusCore.clearUser();
    }

    /** Starts building the chat with one user, named by the user id the chat knows them by. */
    public static ChatActivityBuilder buildChatWith(String userId) {
        return new ChatActivityBuilder(userId);
    }

    /**
     * The Intent that opens the app's chat screen on a room: the other participant of a
     * one-to-one room (the room id for a group) is the chat target, the history is shown, and the
     * room travels along as EXTRA_CHAT_ROOM.
     */
    public static Intent buildChatIntent(Context context, QiscusChatRoom room) {
        String target = String.valueOf(room.getId());
        if (!room.isGroup()) {
            String me = QiscusCore.hasSetupUser() ? QiscusCore.getQiscusAccount().getEmail() : null;
            for (String participant : room.getParticipants()) {
                if (!participant.equals(me)) {
                    target = participant;
                    break;
                }
            }
        }
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Intent intent = ChatActivity.getStartIntent(context, target, true, appName.toString());
        intent.putExtra(EXTRA_CHAT_ROOM, room);
        return intent;
    }

    private static void onNotificationClicked(Context context, Intent intent) {
        QiscusComment comment = intent.getParcelableExtra(EXTRA_COMMENT);
        if (comment == null) {
            return;
        }
        if (chatConfig != null && chatConfig.getNotificationClickListener() != null) {
            chatConfig.getNotificationClickListener().onClick(context, comment);
            return;
        }
        QiscusChatRoom room = QiscusCore.hasSetupUser() ? QiscusCore.getDataStore().getRoom(comment.getRoomId()) : null;
        if (room != null) {
            Intent chat = buildChatIntent(context, room);
            chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chat);
        }
    }

    public interface ChatActivityBuilderListener {
        void onSuccess(Intent intent);

        void onError(Throwable throwable);
    }

    public static class ChatActivityBuilder {
        private final String userId;

        private ChatActivityBuilder(String userId) {
            this.userId = userId;
        }

        /**
         * Finds or creates the room when subscribed to, then emits the chat Intent. Fails when no
         * chat user is set up, the target is empty or the target is the user itself.
         */
        public Observable<Intent> build(Context context) {
            return Observable.fromCallable(() -> buildIntent(context));
        }

        /** As build(context), run at once on the calling thread, reporting to the listener. */
        public void build(Context context, ChatActivityBuilderListener listener) {
            Intent intent;
            try {
                intent = buildIntent(context);
            } catch (RuntimeException e) {
                listener.onError(e);
                return;
            }
            listener.onSuccess(intent);
        }

        private Intent buildIntent(Context context) {
            if (!QiscusCore.hasSetupUser()) {
                throw new IllegalStateException("Please set Qiscus user before start the chatting!");
            }
            if (TextUtils.isEmpty(userId)) {
                throw new IllegalArgumentException("No user to chat with");
            }
            QiscusAccount me = QiscusCore.getQiscusAccount();
            if (userId.equals(me.getEmail())) {
                throw new IllegalArgumentException("Can not start a chat with yourself");
            }
            QiscusChatRoom room = QiscusCore.getDataStore().findOrCreateSingleRoom(me, userId);
            return buildChatIntent(context, room);
        }
    }
}
