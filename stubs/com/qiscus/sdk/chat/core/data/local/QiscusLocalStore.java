// Stand-in for the Qiscus chat SDK (not served by any registry): the local store of rooms and
// comments that takes the place of the chat server, kept in SharedPreferences as JSON.
package com.qiscus.sdk.chat.core.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms are stored under one key as a JSON list, each room's comments under "comments_<roomId>".
 * Ids are handed out from counters kept in the same preferences. All methods are synchronized, so
 * the store can be used from the IO threads the app subscribes on.
 */
public final class QiscusLocalStore {

    private static final String PREFS_NAME = "qiscus_local_store";
    private static final String KEY_ROOMS = "rooms";
    private static final String KEY_NEXT_ROOM_ID = "next_room_id";
    private static final String KEY_NEXT_COMMENT_ID = "next_comment_id";
    private static final String KEY_COMMENTS_PREFIX = "comments_";

    private static final Type ROOM_LIST = new TypeToken<List<QiscusChatRoom>>() {}.getType();
    private static final Type COMMENT_LIST = new TypeToken<List<QiscusComment>>() {}.getType();

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private Map<Long, QiscusChatRoom> rooms;

    public QiscusLocalStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private Map<Long, QiscusChatRoom> rooms() {
        if (rooms == null) {
            rooms = new LinkedHashMap<>();
            List<QiscusChatRoom> stored = gson.fromJson(prefs.getString(KEY_ROOMS, "[]"), ROOM_LIST);
            if (stored != null) {
                for (QiscusChatRoom room : stored) {
                    rooms.put(room.getId(), room);
                }
            }
        }
        return rooms;
    }

    private void saveRooms() {
        prefs.edit().putString(KEY_ROOMS, gson.toJson(new ArrayList<>(rooms().values()), ROOM_LIST)).apply();
    }

    private long nextId(String key) {
        long id = prefs.getLong(key, 1L);
        prefs.edit().putLong(key, id + 1).apply();
        return id;
    }

    /** A copy of the stored room, or null when there is none with this id. */
    public synchronized QiscusChatRoom getRoom(long roomId) {
        QiscusChatRoom room = rooms().get(roomId);
        return room == null ? null : copy(room);
    }

    /** Copies of all rooms, in the order they were created. */
    public synchronized List<QiscusChatRoom> getRooms() {
        List<QiscusChatRoom> result = new ArrayList<>();
        for (QiscusChatRoom room : rooms().values()) {
            result.add(copy(room));
        }
        return result;
    }

    /**
     * The one-to-one room between the account and the other user, created on first use. A new
     * room is named after the other user and gets an empty placeholder comment (id 0) whose time
     * is the creation time, so lists sorted by last activity can place it.
     */
    public synchronized QiscusChatRoom findOrCreateSingleRoom(QiscusAccount me, String otherUserId) {
        HashSet<String> wanted = new HashSet<>(Arrays.asList(me.getEmail(), otherUserId));
        for (QiscusChatRoom room : rooms().values()) {
            if (!room.isGroup() && new HashSet<>(room.getParticipants()).equals(wanted)) {
                return copy(room);
            }
        }
        QiscusChatRoom room = new QiscusChatRoom();
        room.setId(nextId(KEY_NEXT_ROOM_ID));
        room.setName(otherUserId);
        room.setGroup(false);
        room.setParticipants(Arrays.asList(me.getEmail(), otherUserId));
        QiscusComment placeholder = new QiscusComment();
        placeholder.setRoomId(room.getId());
        placeholder.setTime(new Date());
        placeholder.setMessage("");
        room.setLastComment(placeholder);
        rooms().put(room.getId(), room);
        saveRooms();
        return copy(room);
    }

    /**
     * Creates a room with the given id and name when none exists yet (a room first heard of
     * through a pushed comment). Returns a copy of the stored room.
     */
    public synchronized QiscusChatRoom ensureRoom(long roomId, String name, boolean group, List<String> participants) {
        QiscusChatRoom room = rooms().get(roomId);
        if (room == null) {
            room = new QiscusChatRoom();
            room.setId(roomId);
            room.setName(name);
            room.setGroup(group);
            room.setParticipants(participants);
            rooms().put(roomId, room);
            if (prefs.getLong(KEY_NEXT_ROOM_ID, 1L) <= roomId) {
                prefs.edit().putLong(KEY_NEXT_ROOM_ID, roomId + 1).apply();
            }
            saveRooms();
        }
        return copy(room);
    }

    /**
     * Renames the room and, when avatarUrl is not null, changes its avatar.
     *
     * @throws IllegalArgumentException when there is no room with this id, or the name is empty
     */
    public synchronized QiscusChatRoom updateRoom(long roomId, String name, String avatarUrl) {
        QiscusChatRoom room = rooms().get(roomId);
        if (room == null) {
            throw new IllegalArgumentException("No chat room with id " + roomId);
        }
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw new IllegalArgumentException("A room name can not be empty");
            }
            room.setName(name);
        }
        if (avatarUrl != null) {
            room.setAvatarUrl(avatarUrl);
        }
        saveRooms();
        return copy(room);
    }

    /**
     * Stores a comment in its room, gives it the next comment id and makes it the room's last
     * comment. A comment from someone other than the account raises the room's unread count.
     *
     * @throws IllegalArgumentException when the comment's room is not stored
     */
    public synchronized QiscusComment addComment(QiscusComment comment, String myEmail) {
        QiscusChatRoom room = rooms().get(comment.getRoomId());
        if (room == null) {
            throw new IllegalArgumentException("No chat room with id " + comment.getRoomId());
        }
        comment.setId(nextId(KEY_NEXT_COMMENT_ID));
        comment.setGroupMessage(room.isGroup());
        if (comment.getSenderEmail() != null && !room.getParticipants().contains(comment.getSenderEmail())) {
            List<String> participants = new ArrayList<>(room.getParticipants());
            participants.add(comment.getSenderEmail());
            room.setParticipants(participants);
        }
        List<QiscusComment> comments = getComments(room.getId());
        comments.add(comment);
        prefs.edit().putString(KEY_COMMENTS_PREFIX + room.getId(), gson.toJson(comments, COMMENT_LIST)).apply();
        room.setLastComment(comment);
        if (myEmail == null || !myEmail.equals(comment.getSenderEmail())) {
            room.setUnreadCount(room.getUnreadCount() + 1);
        }
        saveRooms();
        return comment;
    }

    /** The room's comments, oldest first. */
    public synchronized List<QiscusComment> getComments(long roomId) {
        List<QiscusComment> comments = gson.fromJson(prefs.getString(KEY_COMMENTS_PREFIX + roomId, "[]"), COMMENT_LIST);
        return comments == null ? new ArrayList<>() : new ArrayList<>(comments);
    }

    /** Forgets every room and comment, as when the chat user signs out. */
    public synchronized void clear() {
        prefs.edit().clear().apply();
        rooms = new LinkedHashMap<>();
    }

    private QiscusChatRoom copy(QiscusChatRoom room) {
        return gson.fromJson(gson.toJson(room), QiscusChatRoom.class);
    }
}
