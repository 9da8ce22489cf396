/*
 * Runs four registration requests (OTP request, OTP validation, phone-number check and account
 * creation) against the data manager. Each JSON reply becomes one callback on the attached
 * RegistrationMvpView. Each request runs only when the data manager is an FbsDataManager;
 * otherwise the call returns with no callback. Work runs on the IO scheduler and results arrive on
 * the Android main thread. All requests share one stored Disposable, which detachView disposes.
 */
package com.quatalia.farmxtension.ui.newregister;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.FbsDataManager;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegistrationPresenter extends BasePresenter<RegistrationMvpView> {
    private final DataManager mDataManager;
    @Inject
    public RegistrationPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Each onSubscribe overwrites this field, so it holds only the subscription of the most recent
     * request.
     */
    private Disposable mDisposable;

    @Override
    public void attachView(RegistrationMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void getOtp(String phoneNumber,String status) {
        checkViewAttached();
        // subscribeOn moves the request onto an IO thread; observeOn delivers the Observer's
        // callbacks on the main thread so that they can update views.
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).getOtpCentral(phoneNumber,status)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Any error from the request reaches the view as errorData carrying
                            // the throwable's text.
                            getMvpView().errorData(e.toString());
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject o) {
                            // Replies are dropped when no view is attached.
                            if (getMvpView() != null){
                                // Success is decided by the substring otp anywhere in the
                                // serialized JSON, whether in a key or a value; a reply without it
                                // becomes failedData("Error").
                                if (o.toString().contains("otp")){
                                    getMvpView().successgetOtp(o);
                                }else {
                                    getMvpView().failedData("Error");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void validateOtpCentral(String phoneNumber,String otp) {
        checkViewAttached();
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).validateOtpCentral(phoneNumber,otp)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().errorData(e.toString());
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject o) {
                            if (getMvpView() != null){
                                // Reads data.attributes.message. For example, "OTP expired"
                                // contains expired but not success and yields
                                // failedValidateOtp("expired"), while a message with neither word
                                // yields "wrong".
                                if (o.has("data")){
                                    String status = o.getAsJsonObject("data").getAsJsonObject("attributes").get("message").getAsString();
                                    // success is tested first, so a message containing both words
                                    // counts as validated.
                                    if (status.contains("success")){
                                        getMvpView().successValidateOtp(status);
                                    }else if (status.contains("expired")){
                                        getMvpView().failedValidateOtp("expired");
                                    }else {
                                        getMvpView().failedValidateOtp("wrong");
                                    }
                                }else {
                                    // A reply without a data field reports "Error".
                                    getMvpView().failedValidateOtp("Error");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void checkPhoneNumber(String phoneNumber) {
        checkViewAttached();
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).checkPhoneNumberCentral(phoneNumber)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().errorData(e.toString());
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject o) {
                            if (getMvpView() != null){
                                // Expects a boolean success field. When it is true, a non-empty
                                // data array is reported as failure code 1 and an empty one as
                                // success; a missing or non-array data sends no callback.
                                if (o.get("success").getAsBoolean()){
                                    JsonArray array = new JsonArray();
                                    if (o.has("data") && o.get("data").isJsonArray()){
                                        if (o.getAsJsonArray("data").size() > 0){
                                            getMvpView().failedCheckNumber("error",1);
                                        }else {
                                            getMvpView().successCheckNumber("change");
                                        }
                                    }
                                }else {
                                    // On failure, the first entry of the data array supplies the
                                    // message. The farmer test runs before the Registered test, so
                                    // "farmer already Registered" yields code 2, "Number
                                    // Registered" yields code 1, and anything else falls back to
                                    // code 2.
                                    String message = o.get("data").getAsJsonArray().get(0).getAsJsonObject().get("message").getAsString();
                                    if (message.contains("farmer")){
                                        getMvpView().failedCheckNumber("farmer",2);
                                    }else if (message.contains("Registered")){
                                        getMvpView().failedCheckNumber("farmer",1);
                                    }else {
                                        getMvpView().failedCheckNumber("farmer",2);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void register(String name,String username,String phoneNumber,String email,String password) {
        checkViewAttached();
        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).register(name,username,phoneNumber,email,password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().errorData(e.toString());
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject o) {
                            if (getMvpView() != null){
                                // On success the whole reply object goes to the view; success
                                // false becomes failedData("Failed").
                                if (o.get("success").getAsBoolean()){
                                    getMvpView().successRegistration(o);
                                }else {
                                    getMvpView().failedData("Failed");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing stops the stored pending request from delivering to this presenter after the
        // view leaves.
        if (mDisposable != null) mDisposable.dispose();
    }
}
