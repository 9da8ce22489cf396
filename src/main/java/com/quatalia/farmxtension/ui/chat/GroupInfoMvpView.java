package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.ui.base.MvpView;
import com.quatalia.farmxtension.ui.chat.model.User;

import java.util.List;

/**
 * The room details (GroupInfoFragment) as GroupInfoPresenter sees them.
 */
public interface GroupInfoMvpView extends MvpView {

    void showParticipants(List<User> participants);
}
