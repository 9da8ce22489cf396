/*
 * Exposes the views of the item_chat_room row through typed fields, including an EmojiTextView for
 * the last message and a frame around the unread count. inflate builds the layout and always
 * routes its root through bind. bind checks nine ids in order and stops at the first one that is
 * absent. The holder keeps view references only and stores no chat data, so callers fill the views
 * after getting the binding.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vanniktech.emoji.EmojiTextView;

public final class ItemChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutUnreadCount;

  @NonNull
  public final LinearLayout llChatroom;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final EmojiTextView tvLastMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadCount;

  private ItemChatRoomBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull LinearLayout layoutHeader, @NonNull FrameLayout layoutUnreadCount,
      @NonNull LinearLayout llChatroom, @NonNull TextView name, @NonNull TextView tvHeader,
      @NonNull EmojiTextView tvLastMessage, @NonNull TextView tvTime,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutHeader = layoutHeader;
    this.layoutUnreadCount = layoutUnreadCount;
    this.llChatroom = llChatroom;
    this.name = name;
    this.tvHeader = tvHeader;
    this.tvLastMessage = tvLastMessage;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes from the XML into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the parent is used there
    // without a check.
    View root = inflater.inflate(R.layout.item_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit. A break skips the constructor and
    // reaches the exception code with id set to the view that was not found.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_unread_count;
      FrameLayout layoutUnreadCount = rootView.findViewById(id);
      if (layoutUnreadCount == null) {
        break missingId;
      }

      id = R.id.llChatroom;
      LinearLayout llChatroom = rootView.findViewById(id);
      if (llChatroom == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      EmojiTextView tvLastMessage = rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      // This id is read from com.quatalia.palmoiltraceabilityx.R rather than this package's R. The
      // lookup succeeds only if that value equals the id given to the time view in item_chat_room.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // All nine references are non-null at this point, which matches the @NonNull fields. The
      // root must be a LinearLayout, or this cast throws.
      return new ItemChatRoomBinding((LinearLayout) rootView, avatar, layoutHeader,
          layoutUnreadCount, llChatroom, name, tvHeader, tvLastMessage, tvTime, tvUnreadCount);
    }
    // getResourceName turns the numeric id into a package:type/name string, so a missing
    // tv_unread_count is reported by its resource name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
