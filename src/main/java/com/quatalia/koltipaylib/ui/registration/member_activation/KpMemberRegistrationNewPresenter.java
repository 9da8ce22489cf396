/*
 * Runs the member registration requests and reports each result to the attached view.
 * checkKoltipayId and checkPhoneRegistered turn the boolean "data" field of the response into a
 * success or failure callback, and registerMember sends the form values together with the person,
 * application and trace ids kept by the data manager. Every request runs on the io scheduler and
 * delivers its result on the Android main thread, so view callbacks can touch UI directly. The
 * view has to be attached before a request starts, and detachView disposes the subscription that
 * is currently held.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMemberRegistrationNewPresenter extends KpBasePresenter<KpMemberRegistrationNewMvpView> {
    private final KoltipayManager mDataManager;
    /**
     * Holds the subscription of the most recent request; each new request replaces it, and
     * detachView disposes whichever one is held then.
     */
    private Disposable mDisposable;

    @Inject
    public KpMemberRegistrationNewPresenter(KoltipayManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void attachView(KpMemberRegistrationNewMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if(mDisposable != null) mDisposable.dispose();
    }

    public void checkKoltipayId(String kotlipayId) {
        checkViewAttached();
        // With no view attached the method returns before any request is made.
        if(getMvpView() == null) return;


        mDataManager.checkKoltipayId(kotlipayId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // A response without "data" triggers no callback at all; false means the ID is
                // still free and true means it is taken.
                if(jsonObject.has("data")) {
                    if (jsonObject.get("data").getAsBoolean() == false) {
                        getMvpView().successCheckIdMember("Id KoltiPay Dapat Dipakai");
                    } else {
                        getMvpView().failedCheckIdMember("Id KoltiPay Sudah Terpakai");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The error is reported only while a view is still attached, with the exception
                // message as the code and type 0.
                if(getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void checkPhoneRegistered(String phone) {
        checkViewAttached();
        if(getMvpView() == null) return;


        mDataManager.merchantIsRegistered("member", phone).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                if(jsonObject.has("data")) {
                    boolean isRegister = jsonObject.get("data").getAsBoolean();
                    // The "response_code" field is passed on as the first callback argument, and
                    // "data" set to false means the phone number is not registered yet.
                    String registerId = JsonUtil.getString(jsonObject,"response_code");
                    if (isRegister == false) {
                        getMvpView().successCheckPhoneMember(registerId,"Id KoltiPay Dapat Dipakai");
                    } else {
                        getMvpView().failedCheckPhoneMember(registerId,"Id KoltiPay Sudah Terpakai");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if(getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void registerMember(String koltipayId, String name, String number, String password, String otp, String id) {
        checkViewAttached();
        if(getMvpView() == null) return;

        // These three ids come from the data manager and are sent along with the values the caller
        // passes in.
        String personId  = mDataManager.getpersonExtID();
        String applicationId  = mDataManager.kpGetApplicationId();
        String traceId  = mDataManager.kpGetTraceId();

        mDataManager.registerMember(koltipayId, name, number, password, otp, id, personId, applicationId, traceId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                if(getMvpView() == null) return;

                // "message" takes precedence: when both keys are present only the failure is
                // shown, and when neither is present nothing is shown.
                if (jsonObject.has("message")) {
                    getMvpView().showRequestFailed(jsonObject.get("message").getAsString());
                } else if(jsonObject.has("REQUEST_STATUS")) {
                    getMvpView().showRequestSuccess(jsonObject.get("REQUEST_STATUS").getAsString());
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if(getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
