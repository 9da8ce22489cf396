/*
 * Runs the two-step transfer from a merchant to a member and also fetches the merchant profile. An
 * inquiry is sent first, and its result is later fed into the commit call, which copies the
 * inquiry id, amount, charge, trace id and inquiry time from it. Each request runs on the io
 * scheduler, and its result is delivered on the Android main thread. The result is then passed to
 * whichever view is attached at that moment. Every callback checks the view for null because the
 * view can detach while a request is still running.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import com.google.gson.Gson;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.KpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class KpTransferMerchantToMemberPresenter extends KpBasePresenter<KpTransferMerchantToMemberMvpView> {

    /**
     * Source of all remote calls and of the stored trace id, FCM token and application id.
     */
    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpTransferMerchantToMemberPresenter(KoltipayManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(KpTransferMerchantToMemberMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // Any subscription held in mDisposable is disposed after the view is dropped.
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Loads the merchant profile. A true status goes to successGetProfile and a false status goes
     * to failedMessages with the server message. A stream error becomes a connection error with
     * type 0.
     */
    public void getProfile() {
        checkViewAttached();
        // With no view attached, the method returns without making any request.
        if (getMvpView() == null)
            return;

        mDataManager.getMerchantProfile().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MerchantModel>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MerchantModel data) {
                // The view may have been detached while the request was in flight, so the result
                // is dropped in that case.
                if (getMvpView() != null) {
                    if (data.isStatus()) {
                        getMvpView().successGetProfile(data);
                    } else {
                        getMvpView().failedMessages(data.getMessage());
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

    /**
     * Builds and sends the inquiry that must come before a transfer. A successful response hands
     * its data to the view, which is expected to pass it back later to transferMerchantToMember.
     */
    public void inquiryTransferMerchantToMember(String tokenEmoney, String amount) {
        checkViewAttached();
        if (getMvpView() == null)
            return;

        TransferMerchantToMemberInquiryRequest request = new TransferMerchantToMemberInquiryRequest();
        request.setTokenEmoney(tokenEmoney);
        request.setAmount(amount);
        // The trace id held by the manager is sent alongside a per-call transaction trace id
        // generated just below.
        request.setTraceId(mDataManager.kpGetTraceId());
        // The time is local and uses the device's default locale. The pattern fixes field order as
        // year, month, day, then 24-hour time.
        String inquiredAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        request.setInquiredAt(inquiredAt);
        // A new value is generated on every call, so two inquiries never share the same traceIdTrx
        // from this line.
        String traceIdTrx = KpUtils.kpGenerateCodeDigit(16);
        request.setTraceIdTrx(traceIdTrx);

        mDataManager.inquiryTransferMerchantToMember(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<KoltipayCommonResponse<TransferMerchantToMemberInquiryResponse>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KoltipayCommonResponse<TransferMerchantToMemberInquiryResponse> response) {
                if (getMvpView() != null) {
                    if (response.isStatus()) {
                        getMvpView().successInquiryTransferMerchantToMember(response.getData());
                    } else {
                        // Unlike getProfile, an inquiry failure passes the response code as well
                        // as the message, so the view can react to specific codes.
                        getMvpView().failedMessagesInquiry(response.getResponseCode(), response.getMessage());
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

    /**
     * Commits the transfer using the data returned by a successful inquiry. The inquiry must not
     * be null because its getters are read right away. The PIN is sent as given.
     */
    public void transferMerchantToMember(String tokenEmoney, TransferMerchantToMemberInquiryResponse inquiry, String pin) {
        checkViewAttached();
        if (getMvpView() == null)
            return;

        TransferMerchantToMemberRequest req = new TransferMerchantToMemberRequest();
        req.setTokenEmoney(tokenEmoney);
        req.setInquiryId(inquiry.getInquiryId());
        req.setTraceId(mDataManager.kpGetTraceId());
        req.setAccountNumber(inquiry.getAccountNumber());
        req.setAccountName(inquiry.getAccountName());
        req.setAmount(inquiry.getAmount());
        req.setPin(pin);
        req.setCharge(inquiry.getCharge());
        // The transaction trace id is taken from the inquiry instead of being regenerated, which
        // ties this commit to that inquiry.
        req.setTraceIdTrx(inquiry.getTraceId());
        // The inquiry time is reused from the inquiry, while the commit time below is taken fresh
        // at the moment of this call.
        req.setInquiredAt(inquiry.getInquiredAt());
        String commitedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        req.setCommitedAt(commitedAt);
        req.setTokenFcm(mDataManager.getFcmToken());
        req.setApplicationId(mDataManager.kpGetApplicationId());

        mDataManager.transferMerchantToMember(req).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<KoltipayCommonResponse<TransferMerchantToMemberResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KoltipayCommonResponse<TransferMerchantToMemberResponse> response) {
                if (getMvpView() != null) {
                    // This handler has three outcomes: isSuccess, isTimeout, and anything else. It
                    // uses isSuccess where the other handlers use isStatus.
                    if (response.isSuccess()) {
                        getMvpView().successTransferMerchantToMember(response);
                    } else if (response.isTimeout()) {
                        // On timeout, report the inquiry data as the transfer result
                        Gson gson = new Gson();
                        // Gson serialises the inquiry and reads it back as a response object,
                        // which copies every field whose JSON name matches. Response fields with
                        // no counterpart keep their defaults.
                        response.setData(gson.fromJson(gson.toJson(inquiry), TransferMerchantToMemberResponse.class));
                        getMvpView().successTransferMerchantToMember(response);
                    } else {
                        // The two-argument failedMessages overload carries the response code to
                        // the view.
                        getMvpView().failedMessages(response.getResponseCode(), response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors reach here instead of onNext and are shown as a
                // connection error with type 0.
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
