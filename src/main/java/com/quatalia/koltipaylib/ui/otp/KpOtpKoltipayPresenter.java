/*
 * Runs the member and merchant OTP, login, profile and password-reset requests for a view. Each
 * public method gets an RxJava Observable from the injected KoltipayManager, runs it on the io
 * scheduler and hands the result to the view on the Android main thread. Replies arrive either as
 * typed models (MemberModel, CommonReturnModel) or as raw Gson JsonObjects whose "status", "data",
 * "message" and "response_code" fields are read by hand. Every onNext and onError handler returns
 * early when getMvpView() is null, so a late reply to a missing view is dropped. Transport errors
 * go to showConnectionError; refusals from the server go to showRequestFailed or a member-specific
 * failure callback.
 */
package com.quatalia.koltipaylib.ui.otp;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpOtpKoltipayPresenter extends KpBasePresenter<KpOtpKoltipayMvpView> {
    /**
     * Supplies every network Observable used here and also stores the member balance after a
     * successful profile fetch.
     */
    private final KoltipayManager mDataManager;

    /**
     * Released in detachView when it is non-null.
     */
    private Disposable mDisposable;

    /**
     * Built by dependency injection; the manager is the only collaborator and is fixed for the
     * presenter's lifetime.
     */
    @Inject
    public KpOtpKoltipayPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Adds nothing beyond the base class; the view it attaches is what getMvpView() returns in the
     * handlers below.
     */
    @Override
    public void attachView(KpOtpKoltipayMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * The base class detaches first, then the disposable field is disposed if one is set.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Fetches the member profile and caches the balance before the view is told about success. The
     * last argument is passed through unchanged to the manager.
     */
    public void getMemberProfile(String uid, String pin, String token, String type){
        // The base-class check runs first; the null test after it keeps the method from starting a
        // request when no view is present.
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }


        // With subscribeOn(io) the request runs off the main thread wherever that operator sits in
        // the chain, while observeOn(mainThread) makes every callback below run on the UI thread,
        // where the view can be touched.
        mDataManager.getMemberProfile(uid, pin, token, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel result) {
                        // The reply can arrive after the view is gone, so the handler bails out
                        // rather than call methods on a null view.
                        if (getMvpView() == null) {
                            return;
                        }

                        // Success is detected only by an exact, case-sensitive match on the
                        // message text including the trailing period; any other message, even a
                        // differently worded success, takes the failure branch.
                        if (result.getMessage().equals("Success.")){
                            // The balance is an int; for example 15000 is stored as the string
                            // "15000" via the manager so other screens can read it.
                            int saldo = result.getDatas().getLast_balance();
                            mDataManager.setSaldoKoltipay(String.valueOf(saldo));

                            getMvpView().KpshowIsMemberLoginSuccess(result);
                        }else {
                            // The server's message is shown as the failure reason as it came back.
                            getMvpView().KpshowIsMemberLoginFailed(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        // Profile errors pass 2 as the second argument, while every other request
                        // in this presenter passes 0.
                        getMvpView().showConnectionError(e.getMessage(), 2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a merchant login OTP with the PIN and token and shows either the returned token or
     * the server message.
     */
    public void getLoginOtpMerchant(String pin, String token) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.loginMerchant(pin, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull JsonObject object) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The status is read as a string, so both a JSON boolean true and the
                        // string "true" count as success, since Gson renders either as "true".
                        if (object.get("status").getAsString().equals("true")) {
                            if (object.has("data")) {
                                // The instanceof check separates an explicit JSON null "data" from
                                // a real object; getAsJsonObject would fail on a null value.
                                if (!(object.get("data") instanceof JsonNull)) {
                                    JsonObject jsonObject = object.getAsJsonObject("data");
                                    // On success with data, the "token" field inside "data" is
                                    // what the view receives as the OTP value.
                                    JsonPrimitive primitive = jsonObject.getAsJsonPrimitive("token");
                                    String otp = primitive.getAsString();
                                    getMvpView().showRequestSuccess(otp);
                                } else {
                                    // A JSON null "data" still counts as success, and the
                                    // top-level message is shown instead of a token.
                                    getMvpView().showRequestSuccess(object.get("message").getAsString());
                                }
                            } else {
                                // The same fallback applies when "data" is absent altogether.
                                getMvpView().showRequestSuccess(object.get("message").getAsString());
                            }
                        } else {
                            // On failure the response code is read through JsonUtil while the
                            // message is read directly, so the view gets both the code and the
                            // text.
                            getMvpView().showRequestFailed(JsonUtil.getString(object, "response_code"), object.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        // Any error from the Observable, such as a network failure, reaches the
                        // view only as its message text.
                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Asks the server to send a password-reset OTP to a merchant email address.
     */
    public void getOtpResetPasswordMerchant(String email) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.forgotPasswordMerchant(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonReturnModel returnModel) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // CommonReturnModel carries its own status flag, so no JSON parsing is
                        // needed here.
                        if (returnModel.isStatus()) {
                            // On success the server message is handed to the merchant resend-OTP
                            // callback.
                            getMvpView().showResendOTPMerchant(returnModel.getMessage());
                        } else {
                            // The response code and message come straight from the model.
                            getMvpView().showRequestFailed(returnModel.getResponseCode(), returnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits a new merchant password with its confirmation; both values are passed to the manager
     * without any comparison here.
     */
    public void resetPasswordMerchant(String pin, String password, String cPassword, String type){
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.resetPasswordMerchant(pin, password, cPassword, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonReturnModel returnModel) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (returnModel.isStatus()) {
                            // A successful reset is reported with the server message.
                            getMvpView().showRequestSuccessForgotPasswordMerchant(returnModel.getMessage());
                        } else {
                            getMvpView().showRequestFailed(returnModel.getResponseCode(), returnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        // Errors are reported with kind 0, the same as the other merchant
                        // requests.
                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts a member login with a PIN; on success the view may receive a token for the OTP step
     * that follows.
     */
    public void loginMember(String pin, String type) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.loginMember(pin, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull JsonObject object) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Same "true" string comparison as the merchant login, so boolean and
                        // string status values behave alike.
                        if (object.get("status").getAsString().equals("true")) {
                            if (object.has("data")) {
                                if (!(object.get("data") instanceof JsonNull)) {
                                    JsonObject jsonObject = object.getAsJsonObject("data");
                                    JsonPrimitive primitive = jsonObject.getAsJsonPrimitive("token");
                                    String otp = primitive.getAsString();
                                    // Unlike the merchant login, a token here goes to the
                                    // member-specific OTP success callback.
                                    getMvpView().showOtpMemberSuccess(otp);
                                } else {
                                    // Without a usable "data" object the member login still
                                    // succeeds, falling back to showing the message through the
                                    // generic success callback.
                                    getMvpView().showRequestSuccess(object.get("message").getAsString());
                                }
                            } else {
                                getMvpView().showRequestSuccess(object.get("message").getAsString());
                            }
                        } else {
                            // A false status reports the response code and message together.
                            getMvpView().showRequestFailed(JsonUtil.getString(object, "response_code"), object.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Confirms a member OTP using the user id, PIN and token from the earlier step.
     */
    public void loginOtpMember(String uid, String pin, String token){
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.loginOtpMember(uid, pin, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull JsonObject object) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Status must render as "true" for either success branch to run.
                        if (object.get("status").getAsString().equals("true")) {
                            if (object.has("data") && !object.get("data").isJsonNull()) {
                                // A JSON null "data" is treated like a missing one and falls back
                                // to the message.
                                JsonObject jsonObject = object.getAsJsonObject("data");
                                JsonPrimitive primitive = jsonObject.getAsJsonPrimitive("token");
                                String otp = primitive.getAsString();
                                // The token from "data" is forwarded to the member OTP success
                                // callback, as in loginMember.
                                getMvpView().showOtpMemberSuccess(otp);
                            } else {
                                getMvpView().showRequestSuccess(object.get("message").getAsString());
                            }
                        } else {
                            // Any other status is a failure reported with code and message.
                            getMvpView().showRequestFailed(JsonUtil.getString(object, "response_code"), object.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirms a merchant OTP; the merchant id is sent along with the user id, PIN and token.
     */
    public void loginOtpMerchant(String uid, String pin, String token, String merchantId) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.loginOtpMerchant(uid, pin, token, merchantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull JsonObject object) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Only a "true" status can reach the token branch.
                        if (object.get("status").getAsString().equals("true")) {
                            // Here both conditions must hold before "data" is read; isJsonNull
                            // guards getAsJsonObject against a JSON null.
                            if (object.has("data") && !object.get("data").isJsonNull()) {
                                JsonObject jsonObject = object.getAsJsonObject("data");
                                JsonPrimitive primitive = jsonObject.getAsJsonPrimitive("token");
                                String otp = primitive.getAsString();
                                // The token is passed to the merchant OTP success callback.
                                getMvpView().showOtpMerchantSuccess(otp);
                            } else {
                                // Unlike the member flows, a success status without a usable
                                // "data" object is treated as a failure and reported with the
                                // response code and message.
                                getMvpView().showRequestFailed(JsonUtil.getString(object, "response_code"), object.get("message").getAsString());
                            }
                        } else {
                            // A false status takes the same failure path, so the view cannot tell
                            // these two cases apart from the callback alone.
                            getMvpView().showRequestFailed(JsonUtil.getString(object, "response_code"), object.get("message").getAsString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the server to send a password-reset OTP to a member email address, mirroring the
     * merchant version.
     */
    public void getOtpResetPasswordMember(String email) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.forgotPasswordMember(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonReturnModel returnModel) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (returnModel.isStatus()) {
                            // On success the message goes to the member-specific resend callback.
                            getMvpView().showResendOTPMember(returnModel.getMessage());
                        } else {
                            // A refused request reports the model's response code and message.
                            getMvpView().showRequestFailed(returnModel.getResponseCode(), returnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits a new member password with its confirmation and reset type, passed through to the
     * manager unchanged.
     */
    public void resetPasswordMember(String pin, String password, String cPassword, String type){
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.resetPasswordMember(pin, password, cPassword, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonReturnModel returnModel) {
                        if (getMvpView() == null) {
                            return;
                        }
                        if (returnModel.isStatus()) {
                            // A successful reset is reported through the same view callback that
                            // resetPasswordMerchant uses.
                            getMvpView().showRequestSuccessForgotPasswordMerchant(returnModel.getMessage());
                        } else {
                            getMvpView().showRequestFailed(returnModel.getResponseCode(), returnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() == null) {
                            return;
                        }

                        // Errors end here with kind 0 and the exception message.
                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
