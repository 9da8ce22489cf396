/*
 * Wraps three KoltipayManager calls for the upgrade flow. Each runs on an IO thread, and its
 * results arrive on the main thread and go to the view only if one is still attached. The upgrade
 * reply is judged by its status field and the list replies by a non-null data field, while
 * transport errors go to showConnectionError. Only the upgrade subscription is kept, so detachView
 * disposes that one alone.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import javax.inject.Inject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the member upgrade: sends the ID card data and photo (MyntMember/upgradeAccount)
 * and loads the province and city lists for the address.
 */
public class KpUpgradeMemberPresenter extends KpBasePresenter<KpUpgradeMemberMvpView> {

    private final KoltipayManager mDataManager;
    /**
     * Holds the latest upgrade subscription; list loads do not set it.
     */
    private Disposable mDisposable;

    @Inject
    public KpUpgradeMemberPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing stops a pending upgrade reply from being delivered after the view has gone.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * The upgrade succeeds when the reply's status is true; any other reply goes to the view with
     * its response code and message.
     */
    public void memberUpgradeMember(String token, String idCardImage, String idCardNumber, String occupation,
                                    String idCardExpiry, String gender, String birthPlace, String birthDate,
                                    String province, String address, String nationality, String country,
                                    String idCardType, String district) {
        checkViewAttached();
        // With no view there is nothing to report to, so no request is sent.
        if (getMvpView() == null) return;

        // subscribeOn moves the call to the IO scheduler, while observeOn brings every callback
        // back to the main thread, where the view may be touched.
        mDataManager.memberUpgradeMember(token, idCardImage, idCardNumber, occupation, idCardExpiry, gender,
                birthPlace, birthDate, province, address, nationality, country, idCardType, district)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A second upgrade call overwrites this, so only the newest one is
                        // disposed on detach.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        // The view can detach between request and reply.
                        if (getMvpView() == null) return;
                        // A status of true or the string "true" counts as success; false, null, a
                        // missing field or a number such as 1 take the failure path.
                        if (isTrue(result.get("status"))) {
                            getMvpView().successUpgradeMember(result);
                        } else {
                            // A reply without response_code or message passes empty strings
                            // instead.
                            getMvpView().failedMessageWithResponseCode(asText(result.get("response_code")),
                                    asText(result.get("message")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The exception text is forwarded with code 0 whatever the cause.
                        if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getListProvince() {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getListProvince()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    // The list subscriptions are not stored, so detachView cannot cancel them; the
                    // null check in onNext covers a reply that arrives after detach.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        if (getMvpView() == null) return;
                        // Success only needs data to be present and not JSON null, so an empty
                        // array still counts as a list.
                        if (result.get("data") != null && !result.get("data").isJsonNull()) {
                            getMvpView().successListProvince(result);
                        } else {
                            getMvpView().failedMessage(asText(result.get("message")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * provinceCode is passed through unchanged, and the reply is reported through
     * successListDistrict.
     */
    public void getListCity(String provinceCode) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getListCity(provinceCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        if (getMvpView() == null) return;
                        if (result.get("data") != null && !result.get("data").isJsonNull()) {
                            getMvpView().successListDistrict(result);
                        } else {
                            getMvpView().failedMessage(asText(result.get("message")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Null-safe check; for example, {"status": false} and {} both give false.
     */
    private static boolean isTrue(JsonElement element) {
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    private static String asText(JsonElement element) {
        // A missing or JSON null field becomes "", so views get "" rather than null.
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
