/*
 * Runs the merchant registration server calls through KoltipayManager and reports each result to
 * the attached view. Each call subscribes on the io scheduler and delivers on the Android main
 * thread, so the view callbacks run on the UI thread. The latest subscription is kept in
 * mDisposable and disposed in detachView. Any stream error becomes showConnectionError with code
 * 0.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMerchantRegistrationNewPresenter extends KpBasePresenter<KpMerchantRegistrationNewMvpView> {

    private final KoltipayManager mDataManager;
    /**
     * Holds only the most recent subscription, since each onSubscribe replaces it.
     */
    private Disposable mDisposable;

    @Inject
    public KpMerchantRegistrationNewPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(KpMerchantRegistrationNewMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing stops a reply that arrives after the view has gone from reaching the observer.
        if (mDisposable != null) mDisposable.dispose();

    }

    public void checkKoltipayId(String value) {
        checkViewAttached();
        // With no view attached, no request is sent.
        if (getMvpView() == null) return;

        // The request runs on the io scheduler, and its reply is handled on the main thread.
        mDataManager.checkKoltipayId(value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        if (getMvpView() == null) return;
                        // A data value of false means the id is not taken: {"data": false} calls
                        // successCheckIdMerchant and {"data": true} calls failedCheckIdMerchant. A
                        // reply without data calls neither.
                        if (value.has("data")){
                            boolean dataValue = value.get("data").getAsBoolean();

                            if(!dataValue){
                                getMvpView().successCheckIdMerchant("Id KoltiPay Dapat Dipakai");
                            }else{
                                getMvpView().failedCheckIdMerchant("Id KoltiPay Sudah Terpakai");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view may have detached while the request was in flight.
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void checkPhoneRegistered(String value) {
        checkViewAttached();
        if (getMvpView() == null) return;

        // Asks with the fixed type "merchant" and the full phone number.
        mDataManager.merchantIsRegistered("merchant",value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject value) {
                        if (getMvpView() == null) return;
                        if (value.has("data")){
                            boolean dataValue = value.get("data").getAsBoolean();
                            // response_code is read through JsonUtil and passed unchanged to the
                            // view together with the result.
                            String code = JsonUtil.getString(value,"response_code");

                            if(!dataValue){
                                getMvpView().successCheckPhoneMerchant(code,"Id KoltiPay Dapat Dipakai");
                            }else{
                                getMvpView().failedCheckPhoneMerchant(code,"Id KoltiPay Sudah Terpakai");
                            }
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

    public void getMerchantType() {
        checkViewAttached();
        if (getMvpView() == null) return;

        mDataManager.getMerchantType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MerchantTypesModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(MerchantTypesModel merchantTypesModel) {
                        if (getMvpView() == null) return;

                        // Success requires the message to be exactly "Success."; any other message
                        // goes to showMerchantTypeFailed to be shown.
                        if (merchantTypesModel.getMessage().equals("Success."))
                            getMvpView().showMerchantTypeSuccess(merchantTypesModel);
                        else {
                            getMvpView().showMerchantTypeFailed(merchantTypesModel.getMessage());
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
