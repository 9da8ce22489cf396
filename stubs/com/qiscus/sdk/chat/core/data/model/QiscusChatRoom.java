// Stand-in for the Qiscus chat SDK (not served by any registry): one chat room as kept in the
// local room store.
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-to-one or group room: its participants (user ids), its name and avatar, how many comments
 * from others arrived since it was created, and its newest comment.
 */
public class QiscusChatRoom implements Parcelable {

    private long id;
    private String name;
    private String avatarUrl;
    private boolean group;
    /**
     * The stub keeps participants as plain user id strings, while the Qiscus SDK's room lists its
     * members as member objects with names and avatars.
     */
    private ArrayList<String> participants = new ArrayList<>();
    private int unreadCount;
    private QiscusComment lastComment;

    public QiscusChatRoom() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public List<String> getParticipants() {
        return participants;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants == null ? new ArrayList<>() : new ArrayList<>(participants);
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public QiscusComment getLastComment() {
        return lastComment;
    }

    public void setLastComment(QiscusComment lastComment) {
        this.lastComment = lastComment;
    }

    /** Rooms are the same room when their ids match; their contents may differ in age. */
    @Override
    public boolean equals(Object o) {
        return o instanceof QiscusChatRoom && ((QiscusChatRoom) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "QiscusChatRoom{id=" + id + ", name='" + name + "', group=" + group
                + ", participants=" + participants + ", unreadCount=" + unreadCount + "}";
    }

    protected QiscusChatRoom(Parcel in) {
        id = in.readLong();
        name = in.readString();
        avatarUrl = in.readString();
        group = in.readByte() != 0;
        participants = in.createStringArrayList();
        unreadCount = in.readInt();
        lastComment = in.readParcelable(QiscusComment.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeByte((byte) (group ? 1 : 0));
        dest.writeStringList(participants);
        dest.writeInt(unreadCount);
        dest.writeParcelable(lastComment, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QiscusChatRoom> CREATOR = new Creator<QiscusChatRoom>() {
        @Override
        public QiscusChatRoom createFromParcel(Parcel in) {
            return new QiscusChatRoom(in);
        }

        @Override
        public QiscusChatRoom[] newArray(int size) {
            return new QiscusChatRoom[size];
        }
    };
}
