// Stand-in for the Qiscus chat SDK (not served by any registry): the chat API, answered from the
// local room store instead of the chat server.
package com.qiscus.sdk.chat.core.data.remote;

import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import org.json.JSONObject;

import rx.Observable;

public final class QiscusApi {

    private static final QiscusApi INSTANCE = new QiscusApi();

    private QiscusApi() {
    }

    public static QiscusApi getInstance() {
        return INSTANCE;
    }

    /**
     * Renames a room and, when avatarUrl is not null, changes its avatar. The work runs when the
     * Observable is subscribed to, on the subscriber's scheduler; it emits the updated room, or
     * fails when no user is set up or the room is unknown. The options object is not kept.
     */
    public Observable<QiscusChatRoom> updateChatRoom(long roomId, String name, String avatarUrl, JSONObject options) {
        return Observable.fromCallable(() -> {
            if (!QiscusCore.hasSetupUser()) {
                throw new IllegalStateException("Please set Qiscus user before updating a room!");
            }
            return QiscusCore.getDataStore().updateRoom(roomId, name, avatarUrl);
        });
    }
}
