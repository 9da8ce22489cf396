// Stand-in for the Qiscus chat SDK (not served by any registry): one chat message as kept in the
// local room store.
package com.qiscus.sdk.chat.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.qiscus.sdk.chat.core.QiscusCore;

import java.util.Date;

/**
 * A message in a room. System events carry their details as a JSON object in the extra payload
 * (for example {"type":"change_room_name","subject_email":...,"room_name":...}).
 */
public class QiscusComment implements Parcelable {

    /**
     * The stub has only these seven kinds; the Qiscus SDK's comment type enum has more, such as
     * reply and custom comments.
     */
    public enum Type {
        TEXT, IMAGE, VIDEO, AUDIO, FILE, LOCATION, SYSTEM_EVENT
    }

    private long id;
    private long roomId;
    private String message;
    private String sender;
    private String senderEmail;
    private long timeMillis;
    private Type type = Type.TEXT;
    private String extraPayload;
    private boolean groupMessage;

    public QiscusComment() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The sender's display name. */
    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public Date getTime() {
        return new Date(timeMillis);
    }

    public void setTime(Date time) {
        this.timeMillis = time == null ? 0L : time.getTime();
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type == null ? Type.TEXT : type;
    }

    public String getExtraPayload() {
        return extraPayload;
    }

    public void setExtraPayload(String extraPayload) {
        this.extraPayload = extraPayload;
    }

    public boolean isGroupMessage() {
        return groupMessage;
    }

    public void setGroupMessage(boolean groupMessage) {
        this.groupMessage = groupMessage;
    }

    /** True when the signed-in chat account sent this comment. */
    public boolean isMyComment() {
        if (senderEmail == null || !QiscusCore.hasSetupUser()) {
            return false;
        }
        return senderEmail.equals(QiscusCore.getQiscusAccount().getEmail());
    }

    public boolean isImage() {
        return type == Type.IMAGE;
    }

    public boolean isVideo() {
        return type == Type.VIDEO;
    }

    public boolean isAudio() {
        return type == Type.AUDIO;
    }

    /** Images, videos, audio and files are attachments; text, locations and events are not. */
    public boolean isAttachment() {
        // The stub decides this from the type alone, whereas the Qiscus SDK treats a comment as an
        // attachment when its message text is a [file]…[/file] link.
        return type == Type.IMAGE || type == Type.VIDEO || type == Type.AUDIO || type == Type.FILE;
    }

    @Override
    public String toString() {
        return "QiscusComment{id=" + id + ", roomId=" + roomId + ", type=" + type
                + ", sender='" + senderEmail + "', message='" + message + "'}";
    }

    protected QiscusComment(Parcel in) {
        id = in.readLong();
        roomId = in.readLong();
        message = in.readString();
        sender = in.readString();
        senderEmail = in.readString();
        timeMillis = in.readLong();
        type = Type.values()[in.readInt()];
        extraPayload = in.readString();
        groupMessage = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(roomId);
        dest.writeString(message);
        dest.writeString(sender);
        dest.writeString(senderEmail);
        dest.writeLong(timeMillis);
        dest.writeInt(type.ordinal());
        dest.writeString(extraPayload);
        dest.writeByte((byte) (groupMessage ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QiscusComment> CREATOR = new Creator<QiscusComment>() {
        @Override
        public QiscusComment createFromParcel(Parcel in) {
            return new QiscusComment(in);
        }

        @Override
        public QiscusComment[] newArray(int size) {
            return new QiscusComment[size];
        }
    };
}
