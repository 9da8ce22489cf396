package com.quatalia.farmxtension.ui.register;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.FbsDataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter of the old sign-up screen. Its one request looks the phone number up among the
 * farmers that have no account yet, so the sign-up can carry the farmer's id and name.
 */
@ConfigPersistent
public class RegisterPresenter extends BasePresenter<RegisterMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(RegisterMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * A found number reaches checkPhoneSuccess with the first matching record (or the whole
     * response when it has no data list); "success": false and network errors reach
     * showRequestFailed.
     */
    public void checkPhoneNumber(String phoneNumber) {
        checkViewAttached();
        // Only the latest check may answer the view.
        RxUtil.dispose(mDisposable);
        if (!(mDataManager instanceof FbsDataManager)) return;
        ((FbsDataManager) mDataManager).checkPhoneNumberNonRegister(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull JsonObject o) {
                        if (getMvpView() == null) return;
                        boolean success = o.has("success") && !o.get("success").isJsonNull()
                                && o.get("success").getAsBoolean();
                        JsonObject first = firstDataItem(o);
                        if (success) {
                            getMvpView().checkPhoneSuccess(first != null ? first : o);
                        } else {
                            String message = "Phone number check failed";
                            if (first != null && first.has("message") && first.get("message").isJsonPrimitive()) {
                                message = first.get("message").getAsString();
                            } else if (o.has("message") && o.get("message").isJsonPrimitive()) {
                                message = o.get("message").getAsString();
                            }
                            getMvpView().showRequestFailed(message);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (getMvpView() != null) getMvpView().showRequestFailed(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The first object of the "data" array, or null when there is none. */
    private static JsonObject firstDataItem(JsonObject o) {
        if (!o.has("data") || !o.get("data").isJsonArray()) return null;
        JsonArray data = o.getAsJsonArray("data");
        for (JsonElement e : data) {
            if (e.isJsonObject()) return e.getAsJsonObject();
        }
        return null;
    }

    @Override
    public void detachView() {
        super.detachView();
        RxUtil.dispose(mDisposable);
    }
}
