/*
 * Sends a password reset request through DataManager and turns the JSON reply into a success or
 * failure message for the attached view. The request runs on the io scheduler and its results are
 * delivered on the Android main thread. The Disposable is kept so that detachView can cancel a
 * request still in flight.
 */
package com.quatalia.farmxtension.ui.change_password;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewUpdatePasswordPresenter extends BasePresenter<NewUpdatePasswordMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public NewUpdatePasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(NewUpdatePasswordMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * checkViewAttached runs first, so attach a view before calling this. If success is true and
     * "data" is present, the first entry's detail is shown as success. If success is true without
     * "data", "Error" is shown. If success is false and "data" is a non-empty array, the first
     * entry's detail is shown as a failure. Any other reply shows "Error". For example,
     * {"success":false,"data":[{"title":"t","detail":"Wrong number"}]} leads to
     * showRequestFailed("Wrong number").
     */
    public void resetPassword(String phoneNumber, String password) {
        checkViewAttached();
        mDataManager.forgotPasswordCentral(phoneNumber, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Request or stream errors reach the view as the throwable's toString
                        // text.
                        getMvpView().showRequestFailed(t.toString());
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        // A reply that arrives after the view has detached is dropped.
                        if (getMvpView() != null) {
                            boolean success = jsonObject.get("success").getAsBoolean();
                            if(success){
                                if(jsonObject.has("data")){
                                    JsonArray array = jsonObject.get("data").getAsJsonArray();
                                    JsonObject data = array.get(0).getAsJsonObject();

                                    String title = data.get("title").getAsString();
                                    String detail = data.get("detail").getAsString();

                                    getMvpView().showRequestSuccess(detail);
                                }else{
                                    getMvpView().showRequestFailed("Error");
                                }
                            }else if(jsonObject.has("data") && jsonObject.get("data").isJsonArray()
                                    && jsonObject.get("data").getAsJsonArray().size() > 0){
                                JsonObject array = jsonObject.get("data").getAsJsonArray().get(0).getAsJsonObject();

                                String title = array.get("title").getAsString();
                                String detail = array.get("detail").getAsString();

                                getMvpView().showRequestFailed(detail);
                            }else{
                                getMvpView().showRequestFailed("Error");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
