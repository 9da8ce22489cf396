package com.quatalia.farmxtension.ui.chat;

import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

/**
 * The add-member screen (AddGroupMemberActivity) as AddMemberPresenter sees it: the contacts to
 * pick from, then the room with its new members.
 */
public interface AddMemberMvpView extends ContactMvpView {

    void onParticipantsAdded(QiscusChatRoom chatRoom);
}
