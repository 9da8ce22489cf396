package com.quatalia.farmxtension.ui.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.chat.inter.OnItemClickListener;
import com.quatalia.farmxtension.util.DateUtils;
import com.qiscus.nirmana.Nirmana;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.model.QiscusComment;
import com.vanniktech.emoji.EmojiTextView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists chat rooms with the most recent last message first, and binds avatar, name, message
 * preview, time and unread badge for each row.
 */
public class ChatRoomAdapter extends SortedRecyclerViewAdapter<QiscusChatRoom, ChatRoomAdapter.VH> {

    @Inject
    public ChatRoomAdapter() {
    }

    /**
     * Merges rooms into the sorted list. A room that findPosition locates is replaced at that
     * position, and any other room is inserted.
     */
    @Override
    public void addOrUpdate(List<QiscusChatRoom> newData) {
        for (QiscusChatRoom room : newData) {
            int position = findPosition(room);

            if (position == -1) {
                getData().add(room);
            } else {
                getData().updateItemAt(position, room);
            }
        }
        // The whole list is refreshed once after the loop rather than once per room.
        notifyDataSetChanged();
    }

    @Override
    protected Class<QiscusChatRoom> getItemClass() {
        return QiscusChatRoom.class;
    }

    /**
     * The arguments are swapped so newer times sort first: a room last active at 10:05 comes
     * before one at 09:30. Every room must have a last comment with a time.
     */
    @Override
    protected int compare(QiscusChatRoom left, QiscusChatRoom right) {
        return right.getLastComment().getTime().compareTo(left.getLastComment().getTime());
    }

    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This context inflates rows and resolves the strings used in bind.
     */
    public ChatRoomAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(context, getData().get(position));
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_chat_room, parent, false);
        return new VH(itemView, onItemClickListener);
    }

    /**
     * Holds one row's views and reports clicks to the listener with the row's adapter position.
     */
    public static class VH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView avatar;
        private TextView name;
        private EmojiTextView lastMessage;
        private TextView tv_unread_count;
        private TextView tv_time;
        private FrameLayout layout_unread_count;
        private OnItemClickListener onItemClickListener;

        VH(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            lastMessage = itemView.findViewById(R.id.tv_last_message);
            tv_unread_count = itemView.findViewById(R.id.tv_unread_count);
            tv_time = itemView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_time);
            layout_unread_count = itemView.findViewById(R.id.layout_unread_count);

            this.onItemClickListener = onItemClickListener;

            itemView.setOnClickListener(this);
        }

        /**
         * Turns a system-event comment into readable text using its extra payload JSON. If the
         * payload is empty, its type is not listed, or the JSON fails to parse, the raw message is
         * returned.
         */
        private String getSystemMessage(Context context, QiscusComment lastComment) {
            String author;
            String lastMessageSender = lastComment.getMessage();

            if (!TextUtils.isEmpty(lastComment.getExtraPayload())) {
                String email = QiscusCore.getQiscusAccount().getEmail();

                try {
                    JSONObject payload = new JSONObject(lastComment.getExtraPayload());
                    // The actor is shown as the "you" string when subject_email equals the current
                    // account's email, and otherwise as subject_username.
                    author = payload.optString("subject_email").equals(email) ? context.getString(R.string.qiscus_you) : payload.optString("subject_username");
                    switch (payload.optString("type")) {
                        case "create_room":
                            lastMessageSender = author + " " + context.getString(R.string.qiscus_created_room);
                            lastMessageSender = lastMessageSender + " '" + payload.optString("room_name") + "'";
                            break;
                        case "add_member":
                            lastMessageSender = author + " " + context.getString(R.string.qiscus_added);
                            // The member who was acted on gets the same "you" substitution, based
                            // on object_email.
                            lastMessageSender = lastMessageSender + " " + (payload.optString("object_email").equals(email) ? context.getString(R.string.qiscus_you) : payload.optString("object_username"));
                            break;
                        case "join_room":
                            lastMessageSender = author + " " + context.getString(R.string.qiscus_joined_room);
                            break;
                        case "remove_member":
                            lastMessageSender = author + " " + context.getString(R.string.qiscus_removed);
                            lastMessageSender = lastMessageSender + " " + (payload.optString("object_email").equals(email) ? context.getString(R.string.qiscus_you) : payload.optString("object_username"));
                            break;
                        case "left_room":
                            lastMessageSender = author + " " + context.getString(R.string.qiscus_left_room);
                            break;
                        case "change_room_name":
                            lastMessageSender = author + " " + context.getString(R.string.qiscus_changed_room_name);
                            lastMessageSender = lastMessageSender + " '" + payload.optString("room_name") + "'";
                            break;
                        case "change_room_avatar":
                            lastMessageSender = author + " " + context.getString(R.string.qiscus_changed_room_avatar);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // On a parse failure the preview falls back to the comment's own message.
                    lastMessageSender = lastComment.getMessage();
                }
            }

            return lastMessageSender;
        }

        void bind(Context context, QiscusChatRoom data) {
            // The account icon shows while the image loads and when it fails, and the transition
            // animation is off.
            Nirmana.getInstance().get()
                    .setDefaultRequestOptions(
                            new RequestOptions()
                                    .placeholder(R.drawable.ic_account_circle)
                                    .error(R.drawable.ic_account_circle)
                                    .dontAnimate())
                    .load(data.getAvatarUrl())
                    .into(avatar);

            name.setText(data.getName());
            // Only a last comment with a positive id is shown. Otherwise preview and time are
            // cleared so a recycled row shows no stale text.
            if (data.getLastComment() != null && data.getLastComment().getId() > 0) {
                QiscusComment lastMessage = data.getLastComment();

                String lastMessageSender = "";
                String lastMessageText;
                if (lastMessage.getType() == QiscusComment.Type.SYSTEM_EVENT) {
                    lastMessageText = getSystemMessage(context, lastMessage);
                } else {
                    // The checks run in this order so image, video, audio and location get their
                    // own label before the generic attachment case. Plain text falls through to
                    // the message itself.
                    lastMessageText = lastMessage.isImage() ? "📷 " + context.getString(R.string.chat_type_image) :
                            lastMessage.isVideo() ? "🎥 " + context.getString(R.string.chat_type_video) :
                                    lastMessage.isAudio() ? "🔊 " + context.getString(R.string.chat_type_audio) :
                                            lastMessage.getType() == QiscusComment.Type.LOCATION ? "📍 " + context.getString(R.string.chat_type_location) :
                                                    lastMessage.isAttachment() ? "📄 " + context.getString(R.string.chat_type_attachment) :
                                                            lastMessage.getMessage();

                    // Prefix is "you: " for the user's own messages and "sender: " in group chats.
                    // Other one-to-one messages get none, and system events never get a prefix.
                    if (lastMessage.getSender() != null) {
                        lastMessageSender += lastMessage.isMyComment()
                                ? context.getString(R.string.qiscus_you) + ": "
                                : lastMessage.isGroupMessage()
                                ? lastMessage.getSender() + ": "
                                : "";
                    }
                }

                this.lastMessage.setText(lastMessageSender + lastMessageText);

                tv_time.setText(DateUtils.getLastMessageTimestamp(lastMessage.getTime()));
            } else {

                lastMessage.setText("");
                tv_time.setText("");
            }

            // The count uses default-locale digits, and the badge is hidden when it is zero.
            tv_unread_count.setText(String.format(Locale.getDefault(), "%d", data.getUnreadCount()));

            if (data.getUnreadCount() == 0) {
                layout_unread_count.setVisibility(View.GONE);
            } else {
                layout_unread_count.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
