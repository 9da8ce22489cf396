/*
 * Drives a PIN-entry screen. Each public method takes user input, starts one request through the
 * injected KoltipayManager, and maps the reply onto callbacks of the attached KpPinMvpView. Every
 * request follows the same path: the manager's observable runs on the RxJava io scheduler, results
 * return on the Android main thread, and onNext branches on a status field or response code to
 * choose a success or failure callback, while onError passes the throwable's message to
 * showConnectionError. A view must be attached before any method is called. Logins write the token
 * and phone back into the manager, and most purchase methods first read the stored person external
 * id from it.
 */
package com.quatalia.koltipaylib.ui.pin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Holds no per-request state: the manager reference and mDisposable are its only fields, and all
 * view access goes through getMvpView() from the base presenter, which is null once the view is
 * detached.
 */
public class KpPinPresenter extends KpBasePresenter<KpPinMvpView> {
    /**
     * Source of every network call and of stored values such as the person external id,
     * application id and trace id; supplied once through the injected constructor and never
     * reassigned.
     */
    private final KoltipayManager mDataManager;
    /**
     * Disposed in detachView when it is non-null.
     */
    private Disposable mDisposable;

    @Inject
    public KpPinPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(KpPinMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The base detach runs first, then any subscription held in mDisposable is disposed so it
        // delivers nothing further.
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Logs a member in with phone and PIN; on success the token and phone are stored through the
     * manager and the view receives the token with the role string "MEMBER". The phone parameter
     * is final because the observer below reads it after this method returns.
     */
    public void loginMember(final String phone, String pin){
        checkViewAttached();
        // Besides the base attach check, returns early without starting a request when no view is
        // present.
        if (getMvpView() == null) return;

    // subscribeOn acts on the upstream wherever it sits in the chain, so the request runs on the
    // io scheduler even though observeOn comes first; observeOn moves every callback to the main
    // thread, where view methods are called.
    mDataManager.loginMember(phone,pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The reply can arrive after detachView, so the view is fetched again here
                        // and the result dropped if it is gone.
                        if (getMvpView() == null) return;
                        // Status is read as a string, so both a JSON boolean true and the string
                        // "true" pass: {"status":true,"data":{"token":"t"}} succeeds, while
                        // {"status":"true","data":null} fails because data is JsonNull and goes to
                        // showFailedLogin.
                        if (jsonObject.get("status").getAsString().equals("true")&&
                                jsonObject.has("data")&&
                                !(jsonObject.get("data") instanceof JsonNull)) {

                            // Requires data to be an object holding a primitive token field; the
                            // token string is what gets stored and passed to the view.
                            String token = jsonObject.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();
                            // Token and phone are each saved with a member-specific label;
                            // loginMerchant makes the same two calls with merchant labels.
                            mDataManager.setKoltpayToken(token, "token_Member");
                            mDataManager.setPhoneKoltipay(phone, "phone_Member");
                            getMvpView().showSuccessLogin(token,"MEMBER");
                        }else{
                            // On any failed check the whole raw reply goes to the view, so it
                            // decides which fields to show.
                            getMvpView().showFailedLogin(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            // Member login reports transport errors with a second argument of 1;
                            // every other method in this presenter passes 0.
                            getMvpView().showConnectionError(e.getMessage(),1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Same flow as loginMember, differing only in the manager call, the labels used when saving
     * token and phone, the role string "MERCHANT" and the error code 0 passed to
     * showConnectionError.
     */
    public void loginMerchant(final String phone, String pin){
        checkViewAttached();
        if (getMvpView() == null) return;

    mDataManager.loginMerchant(phone,pin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() == null) return;
                        // Same test as for members: status must read "true" and data must be
                        // present and not JsonNull.
                        if (jsonObject.get("status").getAsString().equals("true")&&
                                jsonObject.has("data")&&
                                !(jsonObject.get("data") instanceof JsonNull)) {

                            String token = jsonObject.getAsJsonObject("data").getAsJsonPrimitive("token").getAsString();
                            // Merchant labels here keep the merchant token and phone separate from
                            // the member values saved by loginMember.
                            mDataManager.setKoltpayToken(token, "token_Merchant");
                            mDataManager.setPhoneKoltipay(phone, "phone_Merchant");
                            getMvpView().showSuccessLogin(token, "MERCHANT");
                        }else{
                            getMvpView().showFailedLogin(jsonObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {

                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Changes a member's PIN; old, new and confirm values plus the notification channel go to the
     * manager unchanged, so any matching of new and confirm values is left to the caller or the
     * server.
     */
    public void memberChangePin(String oldPin, String newPin, String confirmPin, String notifyVia) {
        checkViewAttached();
        if (getMvpView() == null) return;

    mDataManager.memberChangePin(oldPin, newPin, confirmPin, notifyVia)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() == null) return;

                        // Success needs both the status flag and response code "00" in any case; a
                        // true status with code "05" still goes to the failure callback.
                        if(model.isStatus() && model.getResponseCode().equalsIgnoreCase("00")) {
                            getMvpView().changePinSuccess(model.getMessage());
                        } else {
                            // The response code and message are both handed over so the view can
                            // show a code-specific failure.
                            getMvpView().showMessagesFailedWithResponseCode(model.getResponseCode(), model.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards all fourteen arguments in the same order to the manager; a response model, not raw
     * JSON, comes back.
     */
    public void memberGetTransferToBank(String userId, String sof, String cardId, String accountNo, String amount, String bankCode, String branchOffice, String mobileNo, String pin_, String notifyVia, String personExtId, String applicationId, String traceId, String phoneNo){
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.memberGetTransferToBank(userId, sof, cardId, accountNo, amount, bankCode, branchOffice, mobileNo, pin_, notifyVia, personExtId, applicationId, traceId, phoneNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberTransferModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberTransferModel model) {
                        if (getMvpView() == null) return;
                        // Only the status flag decides between success and failure; the response
                        // code is not consulted.
                        if(model.isStatus()) {
                            getMvpView().successMemberTransferToBank(model);
                        } else {
                            getMvpView().failedMemberTransferToBank(model.getMessage());
                        }
                        // Runs after either branch, so a matching reply can trigger both a failure
                        // callback and ppobTimeout. The comparison is exact and includes a
                        // trailing space: "Link down " matches, "Link down" does not.
                        if (model.getMessage().equals("Link down "))
                            getMvpView().ppobTimeout("Server Sedang Offline");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts a forgotten-PIN request for a member phone; success is reported with the server's
     * message.
     */
    public void memberRequestForgotPin(String phone){
        checkViewAttached();
        if (getMvpView() == null) return;

    mDataManager.memberRequestForgotPin(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() == null) return;

                        // Same rule as the change-PIN flow: status true and response code "00"
                        // ignoring case.
                        if(model.isStatus() && model.getResponseCode().equalsIgnoreCase("00")) {
                            getMvpView().requestForgotPinSuccess(model.getMessage());
                        } else {
                            getMvpView().showMessagesFailedWithResponseCode(model.getResponseCode(), model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Resets a member PIN using the OTP code; the pin and confirm values are passed through
     * without local comparison.
     */
    public void memberResetPin(String phoneNo, String pin, String confirmPin, String otpCode) {
        checkViewAttached();
        if (getMvpView() == null) return;

    mDataManager.memberResetPin(phoneNo, pin, confirmPin, otpCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() == null) return;

                        // Success needs status true and code "00"; anything else shows the code
                        // and message.
                        if(model.isStatus() && model.getResponseCode().equalsIgnoreCase("00")) {
                            getMvpView().resetPinSuccess(model.getMessage());
                        } else {
                            getMvpView().showMessagesFailedWithResponseCode(model.getResponseCode(), model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Changes a merchant PIN, forwarding the same four values as the member flow.
     */
    public void merchantChangePin(String oldPin, String newPin, String confirmPin, String notifyVia) {
        checkViewAttached();
        if (getMvpView() == null) return;

    mDataManager.merchantChangePin(oldPin, newPin, confirmPin, notifyVia)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() == null) return;

                        // Unlike memberChangePin, only the status flag is checked, so a reply with
                        // status true and code "05" is reported as a successful change here.
                        if(model.isStatus()) {
                            getMvpView().changePinSuccess(model.getMessage());
                        } else {
                            getMvpView().showMessagesFailedWithResponseCode(model.getResponseCode(), model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Starts a forgotten-PIN request for a merchant phone, mirroring memberRequestForgotPin.
     */
    public void merchantRequestForgotPin(String phone){
        checkViewAttached();
        if (getMvpView() == null) return;

    mDataManager.merchantRequestForgotPin(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() == null) return;

                        // Requires both status true and code "00", matching the member rule.
                        if(model.isStatus() && model.getResponseCode().equalsIgnoreCase("00")) {
                            getMvpView().requestForgotPinSuccess(model.getMessage());
                        } else {
                            getMvpView().showMessagesFailedWithResponseCode(model.getResponseCode(), model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Resets a merchant PIN with an OTP code, mirroring memberResetPin.
     */
    public void merchantResetPin(String phoneNo, String pin, String confirmPin, String otpCode) {
        checkViewAttached();
        if (getMvpView() == null) return;

    mDataManager.merchantResetPin(phoneNo, pin, confirmPin, otpCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() == null) return;

                        // Same success rule as the other reset and forgot-PIN flows.
                        if(model.isStatus() && model.getResponseCode().equalsIgnoreCase("00")) {
                            getMvpView().resetPinSuccess(model.getMessage());
                        } else {
                            getMvpView().showMessagesFailedWithResponseCode(model.getResponseCode(), model.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Registers a member; person external id, application id and trace id are read from the
     * manager at call time, not taken from the caller.
     */
    public void registerMember(String phoneNo, String name, String email, String gender, String birthdate, String birthPlace){
        checkViewAttached();
        if (getMvpView() == null) return;
        String personExtId = mDataManager.getpersonExtID();
        String applicationId = mDataManager.kpGetApplicationId();
        String traceId = mDataManager.kpGetTraceId();
        mDataManager.registerMember(phoneNo, name, email, gender, birthdate, birthPlace, personExtId, applicationId, traceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() == null) return;
                        // No status check: every reply, success or not, goes to
                        // showRequestSuccessMember with its response code and message, so the view
                        // must branch on the code. The message field is read with getAsString and
                        // must be present.
                        getMvpView().showRequestSuccessMember(JsonUtil.getString(jsonObject, "response_code"), jsonObject.get("message").getAsString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Registers a merchant, reading the same three ids from the manager as registerMember and
     * adding a user name.
     */
    public void registerMerchant(String phoneNo, String name, String userName, String email, String gender, String birthdate, String birthPlace){
        checkViewAttached();
        if (getMvpView() == null) return;
        String personExtId = mDataManager.getpersonExtID();
        String applicationId = mDataManager.kpGetApplicationId();
        String traceId = mDataManager.kpGetTraceId();
        mDataManager.registerMerchant(phoneNo, name, userName, email, gender, birthdate, birthPlace, personExtId, applicationId, traceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() == null) return;
                        // Every reply goes to showRegisterSuccess with its code and message; the
                        // view decides what counts as success.
                        getMvpView().showRegisterSuccess(model.getResponseCode(), model.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Submits a retail payment; unlike the purchase methods, the ids are all supplied by the
     * caller and nothing is read from the manager.
     */
    public void submitTransactionRetail(String orderID,
                                        String cardId,
                                        String merchantMobileNo,
                                        String amount,
                                        String personExtId,
                                        String applicationId,
                                        String traceId,
                                        String phoneUser,
                                        String trxid,
                                        String paymentMode,
                                        String otpPayment,
                                        String typePayment){
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.submitTransactionRetail(orderID, cardId, merchantMobileNo, amount, personExtId, applicationId, traceId, phoneUser, trxid, paymentMode, otpPayment, typePayment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() == null) return;
                        // This braceless if governs the whole nested if-else below, so a null
                        // reply produces no callback at all.
                        if (jsonObject!=null)

                            if (jsonObject.get("status").getAsBoolean()){
                                // Status is read as a boolean here, and the whole reply object
                                // goes to the view.
                                getMvpView().successSubmitRetail(jsonObject);
                            }else{
                                // toString() keeps JSON quotes, so a message "Declined" reaches
                                // the view as "\"Declined\"" with the quote characters included.
                                getMvpView().failedMessageToPin(jsonObject.get("message").toString());
                            }


                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Buys a prepaid PLN product. The stored person external id is required; when it is null or
     * empty, no request is made and the view gets a fixed error message instead.
     */
    public void commitBuyPlnPrepaid(String transactionId,
                                    String uniqueId,
                                    String merchantCode,
                                    String password,
                                    String productCode,
                                    String phoneNo,
                                    String cardSerial,
                                    String cardId,
                                    String PIN,
                                    String notifyVia,
                                    String mobileNo,
                                    String extID){
        checkViewAttached();
        if (getMvpView() == null) return;
        // This braceless if governs the whole request chain, which ends at the matching else near
        // the end of the method. The stored id is fetched again for the call and passed between
        // cardSerial and cardId; the extID parameter is a separate value.
        if (mDataManager.getpersonExtID() != null && !mDataManager.getpersonExtID().equals(""))
        mDataManager.commitBuyPlnPrepaid(transactionId,
                uniqueId,
                merchantCode,
                password,
                productCode,
                phoneNo,
                cardSerial,
                mDataManager.getpersonExtID(),
                cardId,
                PIN,
                notifyVia,
                mobileNo,
                extID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() == null) return;
                        // This tests that the data key exists and is not JSON null. A response
                        // without usable data is reported to the view as an invalid PIN with fixed text.
                        if (response.get("data") != null && !response.get("data").isJsonNull()) {
                            JsonArray jsonObject=response.getAsJsonArray("data");
                            // toString() on a JsonElement keeps the JSON quotes, so a string code
                            // 10 comes back as "\"10\"". That is why the checks below use
                            // contains(), and "10" is compared with its quotes removed. Only the
                            // first element of data is read.
                            String resCode = jsonObject.get(0).getAsJsonObject().get("response_code").toString();
                            // Branch order decides the outcome because "TO" and "08" are substring
                            // tests, and "TO" wins over everything. Only the exact code "10" is a
                            // success. A code matching none of the three is reported as an invalid
                            // PIN with fixed text.
                            if (resCode.contains("TO")) {
                                // The timeout case still uses the success callback; the second
                                // argument "timeout" lets the view tell it apart from "success".
                                getMvpView().successBuyPlnPrepaid(jsonObject.get(0).getAsJsonObject(), "timeout");
                            } else if (resCode.replace("\"", "").equals("10")) {
                                getMvpView().successBuyPlnPrepaid(jsonObject.get(0).getAsJsonObject(),"success");
                            } else
                            if (resCode.contains("08")){
                                // Here the message comes from the top level of the reply and
                                // getAsString strips quotes; the pulsa flow reads its message
                                // differently.
                                getMvpView().invalidPin(response.get("message").getAsString());
                            } else {
                                // Reached for codes such as "\"05\"" that match none of the three
                                // tests; the server message is not shown.
                                getMvpView().invalidPin("Something wrong");
                            }
                        }
                        else {
                            // Covers a reply without data or with data set to JSON null.
                            getMvpView().invalidPin("Something wrong");
                        }




                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        else {
            // No request is sent in this branch, so no observer callback will follow.
            getMvpView().failedMessageToMain("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Buys a postpaid PLN product with the same id guard, argument order and response handling as
     * commitBuyPlnPrepaid, reporting through successBuyPlnPostPaid.
     */
    public void commitBuyPlnPostpaid(String transactionId,
                                    String uniqueId,
                                    String merchantCode,
                                    String password,
                                    String productCode,
                                    String phoneNo,
                                    String cardSerial,
                                    String cardId,
                                    String PIN,
                                    String notifyVia,
                                    String mobileNo,
                                    String extID){
        checkViewAttached();
        if (getMvpView() == null) return;
        // Same guard as the prepaid flow: the chain below runs only when a non-empty person
        // external id is stored, otherwise the else branch at the end runs.
        if (mDataManager.getpersonExtID() != null && !mDataManager.getpersonExtID().equals(""))
        mDataManager.commitBuyPlnPostpaid(transactionId,
                uniqueId,
                merchantCode,
                password,
                productCode,
                phoneNo,
                cardSerial,
                mDataManager.getpersonExtID(),
                cardId,
                PIN,
                notifyVia,
                mobileNo,
                extID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() == null) return;
                        // Same mapping as the prepaid flow on the quoted data[0].response_code,
                        // in the order "TO", "10", "08".
                        if (response.get("data") != null && !response.get("data").isJsonNull()) {
                            JsonArray jsonObject=response.getAsJsonArray("data");
                            String resCode = jsonObject.get(0).getAsJsonObject().get("response_code").toString();
                            if (resCode.contains("TO")) {
                                // A code containing "TO" is reported as a timeout through the
                                // success callback.
                                getMvpView().successBuyPlnPostPaid(jsonObject.get(0).getAsJsonObject(), "timeout");
                            } else if (resCode.replace("\"", "").equals("10")) {
                                // A numeric 10 also passes, since toString() on a JSON number
                                // gives 10 without quotes.
                                getMvpView().successBuyPlnPostPaid(jsonObject.get(0).getAsJsonObject(),"success");
                            } else
                            if (resCode.contains("08")){
                                // Like the prepaid flow, reads the top-level message with
                                // getAsString.
                                getMvpView().invalidPin(response.get("message").getAsString());
                            } else {
                                getMvpView().invalidPin("Something wrong");
                            }
                        }
                        else {
                            getMvpView().invalidPin("Something wrong");
                        }




                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        else {
            // Fixed message shown when no person external id is stored; no request is made.
            getMvpView().failedMessageToMain("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Buys a BPJS product. Unlike the PLN, pulsa and mobile methods, it has no stored-id guard:
     * personExtId comes from the caller and is passed last, and the request is always sent.
     */
    public void commitBuyBpjs(String transactionId,
                                    String uniqueId,
                                    String merchantCode,
                                    String password,
                                    String productCode,
                                    String phoneNo,
                                    String cardSerial,
                                    String cardId,
                                    String PIN,
                                    String notifyVia,
                                    String mobileNo,
                                    String extID,
                                    String personExtId){
        checkViewAttached();
        if (getMvpView() == null) return;

        // The argument order differs from the other purchase calls: cardId follows cardSerial
        // directly, and extID and personExtId close the list.
        mDataManager.commitBuyBpjs(transactionId,
                uniqueId,
                merchantCode,
                password,
                productCode,
                phoneNo,
                cardSerial,
                cardId,
                PIN,
                notifyVia,
                mobileNo,
                extID,
                personExtId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() == null) return;
                        // Same data check and code mapping as the other purchase flows, in the
                        // order "TO", "10", "08".
                        if (response.get("data") != null && !response.get("data").isJsonNull()) {
                            JsonArray jsonObject=response.getAsJsonArray("data");
                            String resCode = jsonObject.get(0).getAsJsonObject().get("response_code").toString();
                            if (resCode.contains("TO")) {
                                // Timeout outcome passed through the success callback with the
                                // first data element.
                                getMvpView().successBuyBpjs(jsonObject.get(0).getAsJsonObject(), "timeout");
                            } else if (resCode.replace("\"", "").equals("10")) {
                                getMvpView().successBuyBpjs(jsonObject.get(0).getAsJsonObject(),"success");
                            } else
                            if (resCode.contains("08")){
                                // The invalid-PIN message is taken from the top level of the
                                // reply.
                                getMvpView().invalidPin(response.get("message").getAsString());
                            } else {
                                getMvpView().invalidPin("Something wrong");
                            }
                        }
                        else {
                            // Missing or null data is reported as an invalid PIN with fixed text.
                            getMvpView().invalidPin("Something wrong");
                        }




                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Buys pulsa or data packages; guarded by the stored person external id like the PLN methods,
     * but a missing id leads to a page refresh instead of an error message.
     */
    public void commitBuyPulsaPaketData(String transactionId,
                                        String uniqueId,
                            String merchantCode,
                            String password,
                            String productCode,
                            String phoneNo,
                            String cardSerial,
                            String cardId,
                            String PIN,
                            String notifyVia,
                            String mobileNo,
                            String extID){
        checkViewAttached();
        if (getMvpView() == null) return;
        // This braceless if covers the whole chain, which ends at the else that calls
        // refreshPageAfterIdle.
        if (mDataManager.getpersonExtID() != null && !mDataManager.getpersonExtID().equals(""))
            mDataManager.commitBuyPulsaPaketData(transactionId,
                    uniqueId,
                    merchantCode,
                    password,
                    productCode,
                    phoneNo,
                    cardSerial,
                    mDataManager.getpersonExtID(),
                    cardId,
                    PIN,
                    notifyVia,
                    mobileNo,
                    extID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() == null) return;
                        if (response.get("data") != null && !response.get("data").isJsonNull()) {
                            JsonArray jsonObject=response.getAsJsonArray("data");
                            String resCode = jsonObject.get(0).getAsJsonObject().get("response_code").toString();
                            if (resCode.contains("TO")) {
                                // Timeout and success both use successBuyPulsaPaketData, told
                                // apart by the second argument.
                                getMvpView().successBuyPulsaPaketData(jsonObject.get(0).getAsJsonObject(), "timeout");
                            } else if (resCode.replace("\"", "").equals("10")) {
                                getMvpView().successBuyPulsaPaketData(jsonObject.get(0).getAsJsonObject(),"success");
                            } else
                            if (resCode.contains("08")){

                                // Unlike the other purchase flows, the message is read from the
                                // first data element and with toString(), so it keeps its JSON
                                // quotes, e.g. "\"Invalid\"".
                                getMvpView().invalidPin( response.getAsJsonArray("data").get(0).getAsJsonObject().get("message").toString());
                            } else {
                                getMvpView().invalidPin("Something wrong");
                            }
                        }
                        else {
                            getMvpView().invalidPin("Something wrong");
                        }




                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        else {
            // With no stored id, the view is asked to refresh with true rather than shown a
            // message, and no request is made.
            getMvpView().refreshPageAfterIdle(true);
        }
    }

    /**
     * Buys a mobile postpaid product with the same guard, argument order and code mapping as
     * commitBuyPlnPrepaid, reporting through successBuyMobilePostPaid.
     */
    public void commitBuyMobilePostpaid(String transactionId,
                                        String uniqueId,
                                        String merchantCode,
                                        String password,
                                        String productCode,
                                        String phoneNo,
                                        String cardSerial,
                                        String cardId,
                                        String PIN,
                                        String notifyVia,
                                        String mobileNo,
                                        String extID){
        checkViewAttached();
        if (getMvpView() == null) return;
        // The chain below runs only with a non-null, non-empty stored person external id; the else
        // at the end covers the rest.
        if (mDataManager.getpersonExtID() != null && !mDataManager.getpersonExtID().equals(""))
        mDataManager.commitBuyMobilePostpaid(transactionId,
                uniqueId,
                merchantCode,
                password,
                productCode,
                phoneNo,
                cardSerial,
                mDataManager.getpersonExtID(),
                cardId,
                PIN,
                notifyVia,
                mobileNo,
                extID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() == null) return;
                        if (response.get("data") != null && !response.get("data").isJsonNull()) {
                            JsonArray jsonObject=response.getAsJsonArray("data");
                            // Same mapping as the other purchase flows; only the first
                            // data element is read.
                            String resCode = jsonObject.get(0).getAsJsonObject().get("response_code").toString();
                            if (resCode.contains("TO")) {
                                // A "TO" code goes to the success callback with the label
                                // "timeout".
                                getMvpView().successBuyMobilePostPaid(jsonObject.get(0).getAsJsonObject(), "timeout");
                            } else if (resCode.replace("\"", "").equals("10")) {
                                getMvpView().successBuyMobilePostPaid(jsonObject.get(0).getAsJsonObject(),"success");
                            } else
                            if (resCode.contains("08")){
                                // Reads the top-level message with getAsString, as in the PLN
                                // flows.
                                getMvpView().invalidPin(response.get("message").getAsString());
                            } else {
                                getMvpView().invalidPin("Something wrong");
                            }
                        }
                        else {
                            getMvpView().invalidPin("Something wrong");
                        }




                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) {
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        else {
            // No request is sent here; the view shows a fixed error message.
            getMvpView().failedMessageToMain("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }
}
