package com.quatalia.farmxtension.ui.chat;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

/**
 * The group creation screen (GroupChatCreationActivity) as GroupChatPresenter sees it: the
 * contacts to pick from, then the created room.
 */
public interface GroupChatMvpView extends ContactMvpView {

    void showGroupChatRoomPage(QiscusChatRoom chatRoom);
}
