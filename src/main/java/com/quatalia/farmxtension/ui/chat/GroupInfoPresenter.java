/*
 * Builds member rows straight from the room's participant ids, with no network call, and hands
 * them to the attached view on the caller's thread. Only the row of the signed-in user gets a
 * display name and avatar, taken from the local chat account.
 */
package com.quatalia.farmxtension.ui.chat;

import android.text.TextUtils;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the members of a chat room; the signed-in user is shown by their chat name, the others by
 * their chat id.
 */
@ConfigPersistent
public class GroupInfoPresenter extends BasePresenter<GroupInfoMvpView> {

    private final DataManager mDataManager;

    @Inject
    public GroupInfoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(GroupInfoMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadParticipants(QiscusChatRoom chatRoom) {
        checkViewAttached();
        // Null when no chat user is set up; then every row uses its id as the name and has no
        // avatar.
        QiscusAccount me = QiscusCore.hasSetupUser() ? QiscusCore.getQiscusAccount() : null;
        List<User> participants = new ArrayList<>();
        for (String id : chatRoom.getParticipants()) {
            String name = id;
            String avatar = null;
            if (me != null && id.equals(me.getEmail())) {
                // If the own id matches but the username is empty, the id stays as the name while
                // the account's avatar is still used.
                if (!TextUtils.isEmpty(me.getUsername())) name = me.getUsername();
                avatar = me.getAvatar();
            }
            participants.add(new User(id, name, avatar));
        }
        getMvpView().showParticipants(participants);
    }
}
