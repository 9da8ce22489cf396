/*
 * Runs two independent requests, each with its own Disposable so one does not cancel the other:
 * the contact list through ContactPresenter.requestContacts, and room creation through the chat
 * REST createRoom call. Both run on the io scheduler and answer the attached GroupChatMvpView on
 * the main thread. Every failure goes through showError, which reuses
 * ContactPresenter.errorMessage. detachView cancels both requests.
 */
package com.quatalia.farmxtension.ui.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.remote.QiscusRestService;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.quatalia.farmxtension.util.RxUtil;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Creates a group chat: lists the contacts to pick from, then creates the room on the chat
 * server with the signed-in user as creator and member, and keeps it in the chat's local store.
 */
@ConfigPersistent
public class GroupChatPresenter extends BasePresenter<GroupChatMvpView> {

    private final DataManager mDataManager;
    private Disposable mContactsDisposable;
    private Disposable mCreateDisposable;

    @Inject
    public GroupChatPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(GroupChatMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        RxUtil.dispose(mContactsDisposable);
        RxUtil.dispose(mCreateDisposable);
    }

    public void loadContacts(long page, int limit, String query) {
        checkViewAttached();
        RxUtil.dispose(mContactsDisposable);
        mContactsDisposable = ContactPresenter.requestContacts(mDataManager, page, limit, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    if (getMvpView() != null) getMvpView().showContacts(users);
                }, this::showError);
    }

    /**
     * Creates the room named name with the members and the signed-in user; fails when no chat
     * user is signed in.
     */
    public void createGroupChat(String name, List<User> members) {
        checkViewAttached();
        RxUtil.dispose(mCreateDisposable);
        // defer moves the sign-in check, the body building and the request to subscribe time on
        // the io thread. The IllegalStateException then reaches onError and is shown as a message
        // instead of being thrown to the caller.
        mCreateDisposable = Observable.defer(() -> {
            if (!QiscusCore.hasSetupUser()) {
                throw new IllegalStateException("Please set Qiscus user before creating a group!");
            }
            String me = QiscusCore.getQiscusAccount().getEmail();
            // participants and ids stay in step and hold no duplicates. For example, with own id a
            // and members [b, a, b], both become [a, b].
            List<String> participants = new ArrayList<>();
            participants.add(me);
            JsonArray ids = new JsonArray();
            ids.add(me);
            for (User member : members) {
                if (!participants.contains(member.getId())) {
                    participants.add(member.getId());
                    ids.add(member.getId());
                }
            }
            // The body is sent as a JSON string holding room_name, creator and the participants
            // array.
            JsonObject body = new JsonObject();
            body.addProperty("room_name", name);
            body.addProperty("creator", me);
            body.add("participants", ids);
            return QiscusRestService.Creator.newQiscusRest()
                    .createRoom(mDataManager.getQiscusRequestHeader(), body.toString())
                    .map(response -> {
                        // Reads results.room from the answer; if any part is missing, a throw here
                        // ends in onError.
                        JsonObject room = response.getAsJsonObject("results").getAsJsonObject("room");
                        // room_id is parsed from its string form, so both 123 and "123" in the
                        // JSON give 123.
                        long roomId = Long.parseLong(room.get("room_id").getAsString());
                        // Falls back to the typed name when the server returns no room name or a
                        // null one.
                        String roomName = room.has("room_name") && !room.get("room_name").isJsonNull()
                                ? room.get("room_name").getAsString() : name;
                        // The room is stored locally with the participant ids that were sent, and
                        // that stored room is what the view opens.
                        return QiscusCore.getDataStore().ensureRoom(roomId, roomName, true, participants);
                    });
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((QiscusChatRoom room) -> {
                    if (getMvpView() != null) getMvpView().showGroupChatRoomPage(room);
                }, this::showError);
    }

    private void showError(Throwable throwable) {
        // The stack trace is logged before the readable message is shown.
        throwable.printStackTrace();
        if (getMvpView() != null) getMvpView().showErrorMessage(ContactPresenter.errorMessage(throwable));
    }
}
