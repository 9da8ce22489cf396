/*
 * Fetches one page of users from the chat server's REST user list and turns the JSON into User
 * rows for the contact screens. loadContacts subscribes to requestContacts on the io scheduler and
 * hands the list, or a readable error text from errorMessage, to the attached view on the main
 * thread. GroupChatPresenter reuses requestContacts and errorMessage. Only one request is held at
 * a time in mDisposable: a new load cancels the previous one, and detachView cancels the last one.
 */
package com.quatalia.farmxtension.ui.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.remote.QiscusRestService;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.ui.chat.model.QiscusError;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.quatalia.farmxtension.util.RxUtil;
import com.qiscus.sdk.chat.core.QiscusCore;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Loads the chat contacts from the chat server's user list, without the signed-in chat user.
 */
@ConfigPersistent
public class ContactPresenter extends BasePresenter<ContactMvpView> {

    private final DataManager mDataManager;
    /**
     * The contact request currently running; it is replaced on each load and disposed on detach.
     */
    private Disposable mDisposable;

    @Inject
    public ContactPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ContactMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels a request still in flight so its answer is not handed to a screen that has gone.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * One page (1-based) of at most limit users; a non-empty query keeps the users whose name or
     * id contains it, ignoring case.
     */
    public void loadContacts(long page, int limit, String query) {
        // Any earlier request is cancelled first, so only the newest page or query reaches the
        // view.
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDisposable = requestContacts(mDataManager, page, limit, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    // The view may detach between the request and its answer, so it is checked
                    // again here.
                    if (getMvpView() != null) getMvpView().showContacts(users);
                }, throwable -> {
                    if (getMvpView() != null) getMvpView().showErrorMessage(errorMessage(throwable));
                });
    }

    /**
     * The contact request shared by the chat screens; it runs on the subscriber's scheduler.
     */
    static Observable<List<User>> requestContacts(DataManager dataManager, long page, int limit, String query) {
        // defer builds the REST client and reads the request header at subscribe time, on the io
        // thread, not when requestContacts is called.
        return Observable.defer(() -> QiscusRestService.Creator.newQiscusRest()
                .getUserList(dataManager.getQiscusRequestHeader(), page, limit))
                .map(response -> parseUsers(response, query));
    }

    private static List<User> parseUsers(JsonObject response, String query) {
        List<User> users = new ArrayList<>();
        // The user array may sit under "results" or at the top level; any other shape yields an
        // empty list rather than an error.
        JsonObject results = response.has("results") && response.get("results").isJsonObject()
                ? response.getAsJsonObject("results") : response;
        if (!results.has("users") || !results.get("users").isJsonArray()) return users;

        // Null when no chat user is set up, and id.equals(null) is false, so no one is skipped in
        // that case.
        String me = QiscusCore.hasSetupUser() ? QiscusCore.getQiscusAccount().getEmail() : null;
        // The query is lower-cased once; for example "RIN" becomes "rin" and matches a user named
        // "Rina".
        String filter = TextUtils.isEmpty(query) ? null : query.toLowerCase(Locale.ROOT);
        JsonArray list = results.getAsJsonArray("users");
        for (JsonElement element : list) {
            if (!element.isJsonObject()) continue;
            JsonObject item = element.getAsJsonObject();
            String id = text(item, "email");
            // The id falls back from email to user_id; entries with neither, and the signed-in
            // user, are dropped.
            if (TextUtils.isEmpty(id)) id = text(item, "user_id");
            if (TextUtils.isEmpty(id) || id.equals(me)) continue;
            String name = text(item, "username");
            // A user without a username is shown and filtered by their id.
            if (TextUtils.isEmpty(name)) name = id;
            if (filter != null && !name.toLowerCase(Locale.ROOT).contains(filter)
                    && !id.toLowerCase(Locale.ROOT).contains(filter)) continue;
            users.add(new User(id, name, text(item, "avatar_url")));
        }
        return users;
    }

    /**
     * A missing key or a JSON null gives "", which callers test with isEmpty. A nested object or
     * array value can throw, and that ends the request with an error.
     */
    private static String text(JsonObject item, String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * The chat server's message for an HTTP failure with an error body ("message: first detail"),
     * otherwise the failure's own message.
     */
    static String errorMessage(Throwable throwable) {
        // Example: an error body whose message is "Invalid" with details ["name empty"] gives
        // "Invalid: name empty". If the body cannot be parsed, has no error part, or has a null
        // detail array (which throws inside the try), or the failure is not an HTTP one, the
        // result falls back to getMessage(), which may be null.
        if (throwable instanceof HttpException) {
            retrofit2.Response<?> response = ((HttpException) throwable).response();
            if (response != null && response.errorBody() != null) {
                try {
                    QiscusError error = new Gson().fromJson(response.errorBody().string(), QiscusError.class);
                    if (error != null && error.getError() != null) {
                        String message = error.getError().getMessage();
                        if (error.getError().getDetailed_messages().length > 0) {
                            message += ": " + error.getError().getDetailed_messages()[0];
                        }
                        return message;
                    }
                } catch (Exception ignored) {
                    // falls back to the failure's own message
                }
            }
        }
        return throwable.getMessage();
    }
}
