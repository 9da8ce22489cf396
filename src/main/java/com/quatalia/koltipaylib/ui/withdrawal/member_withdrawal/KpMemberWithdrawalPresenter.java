/*
 * Drives the member withdrawal screens by turning each view request into a KoltipayManager call
 * and routing the reply back to KpMemberWithdrawalMvpView. Each request method follows one
 * pattern: check the view, return early if getMvpView is null, run the call on the io scheduler
 * and deliver it on the Android main thread. In onNext the method picks a success or failure
 * callback from the response's status flag or data member. Errors from the call reach onError and
 * go to showConnectionError. onNext and onError check getMvpView again because the view may detach
 * while a request is in flight.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMemberWithdrawalPresenter extends KpBasePresenter<KpMemberWithdrawalMvpView> {
    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpMemberWithdrawalPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Calls super first, then disposes mDisposable only if one has been set.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null)
            mDisposable.dispose();
    }

    /**
     * Fetches the profile for the person id the data manager already holds, so the caller supplies
     * nothing. A true status goes to successGetProfile and any other status to failedMessage with
     * the server text.
     */
    public void getMemberProfile() {
        checkViewAttached();
        if (getMvpView() == null) return;
        // subscribeOn puts the upstream request on the io scheduler even though it comes after
        // observeOn, and observeOn moves every callback to the main thread so the view can be
        // touched.
        mDataManager.getMemberProfile(mDataManager.getpersonExtID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel model) {
                        if (getMvpView() != null)
                            if (model.isStatus())
                                getMvpView().successGetProfile(model);
                            else
                                getMvpView().failedMessage(model.getMessage());
                    }

                    // This branch catches network and parsing failures. The count argument is 0 in
                    // every call from this presenter.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the bank accounts registered for accountId. A true status hands over the whole model,
     * and a false one surfaces only the server message.
     */
    public void getMemberRegisteredBank(String accountId) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getMemberRegisteredBank(accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberRegisteredBankModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberRegisteredBankModel model) {
                        if (getMvpView() != null)
                            if (model.isStatus())
                                getMvpView().getSuccesRegisteredBank(model);
                            else
                                getMvpView().failedMessage(model.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends an inquiry for a transfer to the given account. The model reaches getSuccessInquiry
     * not only on success but also on a timeout code, so the view must inspect the model's codes
     * itself.
     */
    public void memberGetInquiry(String destBankCode, String destBankName, String destNumber, String destName,
                                 String amount, String currencyCode, String externalId, String serviceId,
                                 String pin, String personExtId) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.memberGetInquiry(destBankCode, destBankName, destNumber, destName, amount, currencyCode, externalId, serviceId, pin, personExtId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberInquiryModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberInquiryModel model) {
                        // Branch order matters. A true status wins first. Next, code TO in either
                        // getCode or getResponseCode is treated like success. Then LD in either
                        // field produces a fixed message through successMessage rather than a
                        // failure callback. Everything else reports responseCode and message. For
                        // example, status false with code XX and responseCode TO reaches
                        // getSuccessInquiry through the second test. getCode is read without a
                        // null check, so a reply with a false status must carry a code.
                        if (getMvpView() != null)
                            if (model.isStatus())
                                getMvpView().getSuccessInquiry(model);
                            else if (model.getCode().equals("TO") || (model.getResponseCode() != null && model.getResponseCode().equals("TO"))) {
                                getMvpView().getSuccessInquiry(model);
                            } else if (model.getCode().equals("LD") || (model.getResponseCode() != null && model.getResponseCode().equals("LD"))) {
                                getMvpView().successMessage("Server Sedang Offline");
                            } else {
                                getMvpView().failedMessageWithResponseCode(model.getResponseCode(), model.getMessage());
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the service code for the given amount. On a true status the whole CommonReturnModel
     * goes to getServiceCodeSuccess, and otherwise only its message goes to failedMessage.
     */
    public void memberGetServiceCode(String amount) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.memberGetServiceCode(amount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel commonReturnModel) {
                        if (getMvpView() != null) {
                            if (commonReturnModel.isStatus())
                                getMvpView().getServiceCodeSuccess(commonReturnModel);
                            else
                                getMvpView().failedMessage(commonReturnModel.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Commits the transfer with the same destination, amount, pin and person fields that
     * memberGetInquiry sends, plus customRef, inquiryId, note and referenceId. Unlike the inquiry,
     * there is no timeout case here: a false status always goes to the two-argument
     * failedMemberTransferToBank.
     */
    public void memberGetTransferToBank(String destBankCode, String destBankName, String destNumber, String destName,
                                        String amount, String currencyCode, String externalId, String serviceId,
                                        String pin, String personExtId, String customRef, String inquiryId,
                                        String note, String referenceId) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.memberGetTransferToBank(destBankCode, destBankName, destNumber, destName, amount,
                currencyCode, externalId, serviceId, pin, personExtId, customRef, inquiryId, note, referenceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberTransferModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberTransferModel memberTransferModel) {
                        if (getMvpView() != null)
                            if (memberTransferModel.isStatus()) {
                                getMvpView().successMemberTransferToBank(memberTransferModel);
                            } else
                                getMvpView().failedMemberTransferToBank(memberTransferModel.getResponseCode(), memberTransferModel.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Province, city and bank lists share one rule. A reply with a data member goes to the view
     * untouched. A reply without one must carry a string message member, which is passed to
     * failedMessage.
     */
    public void getListProvince() {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getListProvince()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            // A reply such as {"data": null} still counts as present, because Gson
                            // holds a JSON null as JsonNull rather than as a Java null.
                            if (jsonObject.get("data") != null) {
                                getMvpView().listProvince(jsonObject);
                            } else {
                                getMvpView().failedMessage(jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getListProvince, with the list narrowed by provinceCode.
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
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            if (jsonObject.get("data") != null) {
                                getMvpView().listCity(jsonObject);
                            } else {
                                getMvpView().failedMessage(jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes type to getListBankMember, and the reply is handled as in getListProvince.
     */
    public void getListBank(String type) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getListBankMember(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (getMvpView() != null) {
                            if (jsonObject.get("data") != null) {
                                getMvpView().listBank(jsonObject);
                            } else {
                                getMvpView().failedMessage(jsonObject.get("message").getAsString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Registers a destination account for personExtId. Success needs both a true status and
     * response code 00, compared case-insensitively. A true status with any other code, or with a
     * null code, goes to failedMessageWithResponseCode.
     */
    public void memberRegisterBank(String destBankCode, String destBankName, String destNumber,
                                   String destName
            , String personExtId
    ) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.memberRegisterBank(destBankCode, destBankName, destNumber, destName, personExtId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonReturnModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonReturnModel model) {
                        if (getMvpView() != null)
                            if (model.isStatus() && "00".equalsIgnoreCase(model.getResponseCode()))
                                getMvpView().successRegisterBank(model);
                            else
                                getMvpView().failedMessageWithResponseCode(model.getResponseCode(),model.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same ten fields as memberGetInquiry but reports only the server message through
     * successMessage or failedMessage, and the rest of the RegisteredBankModel is not passed on.
     */
    public void memberUpdateIdentity(String destBankCode, String destBankName, String destNumber, String destName,
                                     String amount, String currencyCode, String externalId, String serviceId,
                                     String pin, String personExtId
    ) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.memberUpdateIdentity(destBankCode, destBankName, destNumber, destName, amount,
                currencyCode, externalId, serviceId, pin, personExtId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisteredBankModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisteredBankModel model) {
                        if (getMvpView() != null)
                            if (model.isStatus()) {
                                getMvpView().successMessage(model.getMessage());
                            } else {
                                getMvpView().failedMessage(model.getMessage());
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null)
                            getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only delegates to the base class. The request methods return early while getMvpView is null,
     * so the view should be attached before they are called.
     */
    @Override
    public void attachView(KpMemberWithdrawalMvpView mvpView) {
        super.attachView(mvpView);
    }
}
