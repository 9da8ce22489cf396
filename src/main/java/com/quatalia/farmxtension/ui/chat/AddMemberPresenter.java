/*
 * Runs two independent requests, each held in its own Disposable. loadContacts and addParticipants
 * each dispose the previous request of their kind, do network work on the io scheduler and deliver
 * to the view on the main thread. detachView disposes both, and every callback still checks
 * getMvpView for null. Errors go through showError, which prints the trace and passes
 * ContactPresenter.errorMessage text to the view.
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
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adds members to a group room: lists the contacts that are not in the room yet, then adds the
 * picked ones on the chat server.
 */
@ConfigPersistent
public class AddMemberPresenter extends BasePresenter<AddMemberMvpView> {

    private final DataManager mDataManager;
    /**
     * Replaced on each loadContacts call and disposed there and in detachView, so only the latest
     * contacts request can reach the view.
     */
    private Disposable mContactsDisposable;
    private Disposable mAddDisposable;

    @Inject
    public AddMemberPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(AddMemberMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is cleared first; a callback already on its way sees null and does nothing.
        RxUtil.dispose(mContactsDisposable);
        RxUtil.dispose(mAddDisposable);
    }

    /**
     * The contacts, without those already in chatRoom.
     */
    public void loadContacts(QiscusChatRoom chatRoom, long page, int limit, String query) {
        checkViewAttached();
        RxUtil.dispose(mContactsDisposable);
        // ContactPresenter.requestContacts supplies the page, and the map below runs on the io
        // thread with the rest of the chain.
        mContactsDisposable = ContactPresenter.requestContacts(mDataManager, page, limit, query)
                .map(users -> {
                    List<User> candidates = new ArrayList<>();
                    for (User user : users) {
                        // Filters by id against the room's participants: with participants [a, b]
                        // and contacts a, c, d, only c and d are shown.
                        if (!chatRoom.getParticipants().contains(user.getId())) candidates.add(user);
                    }
                    return candidates;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    if (getMvpView() != null) getMvpView().showContacts(users);
                }, this::showError);
    }

    /**
     * Adds the members to chatRoom on the chat server; the view gets the room with them among its
     * participants.
     */
    public void addParticipants(QiscusChatRoom chatRoom, List<User> members) {
        checkViewAttached();
        RxUtil.dispose(mAddDisposable);
        // defer builds the body only on subscription, so the work runs on the io thread and reads
        // the room's participants at that moment.
        mAddDisposable = Observable.defer(() -> {
            JsonArray ids = new JsonArray();
            // A copy, so the room changes only after the server call succeeds.
            List<String> participants = new ArrayList<>(chatRoom.getParticipants());
            for (User member : members) {
                ids.add(member.getId());
                // Every picked member's id is sent, but participants skips ids already present, so
                // the room's list never gains a duplicate.
                if (!participants.contains(member.getId())) participants.add(member.getId());
            }
            JsonObject body = new JsonObject();
            // The room id goes as a string, for example {"room_id":"123","user_ids":["c","d"]}.
            body.addProperty("room_id", String.valueOf(chatRoom.getId()));
            body.add("user_ids", ids);
            return QiscusRestService.Creator.newQiscusRest()
                    .addRoomParticipants(mDataManager.getQiscusRequestHeader(), body.toString())
                    .map(response -> {
                        // Sets the list on the same chatRoom object the caller passed in, then
                        // emits it, so the activity's room reflects the change too.
                        chatRoom.setParticipants(participants);
                        return chatRoom;
                    });
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(room -> {
                    if (getMvpView() != null) getMvpView().onParticipantsAdded(room);
                }, this::showError);
    }

    private void showError(Throwable throwable) {
        throwable.printStackTrace();
        // The view receives the text from ContactPresenter.errorMessage, and only if it is still
        // attached.
        if (getMvpView() != null) getMvpView().showErrorMessage(ContactPresenter.errorMessage(throwable));
    }
}
