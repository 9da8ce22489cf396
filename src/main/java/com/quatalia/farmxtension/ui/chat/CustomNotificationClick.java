package com.quatalia.farmxtension.ui.chat;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.qiscus.sdk.Qiscus;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.qiscus.sdk.data.model.NotificationClickListener;

/**
 * What a tap on a chat notification does (set in BoilerplateApplication): opens the chat of the
 * comment's room above the main screen, so back from the chat returns there. When the room is not
 * known on this device (or no chat user is signed in) only the main screen opens.
 */
public class CustomNotificationClick implements NotificationClickListener {

    @Override
    public void onClick(Context context, QiscusComment qiscusComment) {
        TaskStackBuilder stack = TaskStackBuilder.create(context)
                .addNextIntent(MainActivity2.getStartIntent(context));

        QiscusChatRoom room = null;
        if (qiscusComment != null && QiscusCore.hasSetupUser()) {
            room = QiscusCore.getDataStore().getRoom(qiscusComment.getRoomId());
        }
        if (room != null) {
            Intent chat = Qiscus.buildChatIntent(context, room);
            stack.addNextIntent(chat);
        }
        stack.startActivities();
    }
}
