/*
 * Runs the account-recovery server calls and turns each JSON reply into one callback on the
 * attached ForgetIdOrPasswordMvpView. Each call subscribes on the io scheduler and delivers on the
 * Android main thread. Each new subscription overwrites the shared mDisposable, which detachView
 * disposes. The phone lookup, OTP request and OTP check run only when the DataManager is an
 * FbsDataManager; otherwise they return with no callback. resetPassword works with any
 * DataManager.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

public class ForgetIdOrPasswordPresenter extends BasePresenter<ForgetIdOrPasswordMvpView> {
    private final DataManager mDataManager;
    /**
     * Holds only the most recent subscription; starting another request replaces the reference.
     */
    private Disposable mDisposable;

    @Inject
    public ForgetIdOrPasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    public void checkDuplicatePhoneNumber(String phoneNumber) {
        checkViewAttached();
        if (mDataManager instanceof FbsDataManager) {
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

                            // If the view was detached while the request ran, the reply is dropped
                            // here.
                            if (getMvpView() == null) {
                                return;
                            }
                            // A missing or non-array "data" counts as an empty array. For example,
                            // data [{"farmerid":"F1"}] gives successGetFarmer("F1"), two entries
                            // give errorMessageFarmer("error"), and an empty array gives no
                            // callback at all.
                            if (o.get("success").getAsBoolean()) {
                                JsonArray dataArray = new JsonArray();
                                if (o.has("data") && o.get("data").isJsonArray()) {
                                    dataArray = o.getAsJsonArray("data");
                                }
                                if (dataArray.size() > 1) {
                                    ForgetIdOrPasswordPresenter.this.getMvpView().errorMessageFarmer("error");
                                } else {
                                    // At most one element reaches this loop, so successGetFarmer
                                    // is called zero or one time.
                                    for (JsonElement je : dataArray) {
                                        JsonObject item = je.getAsJsonObject();
                                        String farmerId = item.get("farmerid").getAsString();
                                        ForgetIdOrPasswordPresenter.this.getMvpView().successGetFarmer(farmerId);
                                    }
                                }
                            } else {
                                // A reply with success false is reported with the fixed text
                                // "ErrorPhone", not a server message.
                                getMvpView().errorMessage("ErrorPhone");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Request and parsing failures reach the view as the throwable's
                            // toString text.
                            getMvpView().errorMessage(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void getOtp(String phone, String serverPath) {
        checkViewAttached();
        // serverPath is passed through unchanged; FragmentConfirmCode sends "" when resending a
        // code.
        if (mDataManager instanceof FbsDataManager) {


            ((FbsDataManager) mDataManager).getOtpCentral(phone, serverPath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject o) {
                            if (getMvpView() == null) {
                                return;
                            }
                            // Only the presence of an "errors" key counts as failure, whatever it
                            // holds. Any other reply is handed to the view whole.
                            if (o.has("errors")) {
                                getMvpView().errorMessage("Please Check Your Number");
                            } else {
                                getMvpView().successGetOtp(o);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().errorMessage(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void attachView(ForgetIdOrPasswordMvpView mvpView) {
        super.attachView(mvpView);
    }

    public void resetPassword(String phone, String newPassword) {
        checkViewAttached();
        mDataManager.forgotPasswordCentral(phone, newPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull JsonObject o) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Both branches read data[0].detail: on success it goes to
                        // successChangePassword, on failure to errorMessage. For example,
                        // {"success":false,"data":[{"title":"T","detail":"D"}]} gives
                        // errorMessage("D"), and success true without "data" gives
                        // errorMessage("Error").
                        if (o.get("success").getAsBoolean()) {
                            if (o.has("data")) {
                                JsonObject objResult = o.get("data").getAsJsonArray().get(0).getAsJsonObject();
                                String title = objResult.get("title").getAsString();
                                String detail = objResult.get("detail").getAsString();
                                getMvpView().successChangePassword(detail);
                            } else {
                                getMvpView().errorMessage("Error");
                            }
                        } else {
                            JsonObject objResult = o.get("data").getAsJsonArray().get(0).getAsJsonObject();
                            String title = objResult.get("title").getAsString();
                            String detail = objResult.get("detail").getAsString();
                            getMvpView().errorMessage(detail);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getMvpView().errorMessage(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void detachView() {
        // Disposing the stored subscription stops its pending reply from being delivered after the
        // view is gone.
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void validateOtp(String phone, String otp) {
        checkViewAttached();

        if (mDataManager instanceof FbsDataManager) {
            ((FbsDataManager) mDataManager).validateOtpCentral(phone, otp)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull JsonObject o) {
                            if (getMvpView() == null) {
                                return;
                            }
                            // The expected shape is {"data":{"attributes":{"message":...}}}, and
                            // the message is classified by substring.
                            if (o.has("data")) {
                                JsonObject objData = o.getAsJsonObject().getAsJsonObject("data");
                                JsonObject dataObj = objData.getAsJsonObject();
                                JsonObject atribut = dataObj.getAsJsonObject("attributes");
                                String message = atribut.get("message").getAsString();

                                // Order matters: "success" is tested before "expired", so a
                                // message containing both counts as success. For example, "OTP has
                                // expired" gives failedOtp("expired"), and "invalid code" gives
                                // failedOtp("wrong").
                                if (message.contains("success")) {
                                    getMvpView().successValidateOtp(message);
                                } else if (message.contains("expired")) {
                                    getMvpView().failedOtp("expired");
                                } else {
                                    getMvpView().failedOtp("wrong");
                                }
                            } else {
                                // A reply without "data" is reported as failedOtp("Error"), which
                                // FragmentConfirmCode shows as a wrong code.
                                getMvpView().failedOtp("Error");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            getMvpView().errorMessage(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
