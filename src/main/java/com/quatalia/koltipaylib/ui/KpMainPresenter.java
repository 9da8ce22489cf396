/*
 * Loads member profiles, merchant profiles and payment references through KoltipayManager and
 * forwards each outcome to the attached KpMainMvpView. Each request subscribes on the IO scheduler
 * and delivers on the Android main thread, so view callbacks run on the UI thread. Each public
 * method first calls checkViewAttached and returns early when getMvpView() is null, and every
 * callback checks again because the view can be detached while a request is in flight. Stream
 * errors reach onError, print a stack trace and are shown as a connection error with 0 as the
 * second argument.
 */
package com.quatalia.koltipaylib.ui;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class KpMainPresenter
        extends KpBasePresenter<KpMainMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpMainPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(KpMainMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    public void getMemberProfile(
            String memberId,
            String memberEmail,
            String memberPhone,
            String memberTraceId) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        // subscribeOn puts the upstream request on the IO pool wherever it sits in the chain,
        // while observeOn moves only the callbacks after it to the main thread.
        mDataManager.getMemberProfile(
                memberId,
                memberEmail,
                memberPhone,
                memberTraceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel model) {
                        // The response can arrive after detachView, in which case it is dropped
                        // without calling any view method.
                        if (getMvpView() == null) {
                            return;
                        }
                        // Success is an exact match on the message "Success.", trailing period
                        // included; any other text, such as "success." or "Success", is reported
                        // as a login failure with the response code.
                        if (model.getMessage().equals("Success.")) {
                            getMvpView().KpshowIsMemberLoginSuccess(model);
                        } else {
                            getMvpView().KpshowIsMemberLoginFailed(
                                    model.getResponseCode(),
                                    model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view is checked because onError can fire after detach; the stack
                        // trace prints either way.
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(), 0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMerchantProfile(String merchantId,
                                   String memberEmail,
                                   String memberPhone,
                                   String memberTraceId) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        mDataManager.getMerchantProfile(
                merchantId,
                memberEmail,
                memberPhone,
                memberTraceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantModel model) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Same exact "Success." match as for members; on success the merchant is
                        // stored in the data manager before the view callback runs, and a failure
                        // goes to the generic KpshowRequestFailed rather than the merchant-login
                        // callback.
                        if (model.getMessage().equals("Success.")) {
                            mDataManager.setMerchantKoltipay(model);
                            getMvpView().KpshowIsMerchantLoginSuccess(model);
                        } else {
                            getMvpView().KpshowRequestFailed(model.getResponseCode(),
                                    model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getPaymentReference(
            String ref,
            HashMap<String, String> header) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.getPaymentReferenceTrace(
                ref,
                header)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject object) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Only a data member that is a JSON object reaches the view, unwrapped; a
                        // missing key, a JSON null, an array or a primitive produces no callback,
                        // so the view hears neither success nor failure.
                        if (object.has("data") && object.get("data").isJsonObject()) {
                            getMvpView().KpshowSuccessPaymentReference(object.get("data").getAsJsonObject());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
