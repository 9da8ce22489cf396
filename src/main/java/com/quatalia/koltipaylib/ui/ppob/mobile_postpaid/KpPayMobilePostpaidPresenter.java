/*
 * Runs the postpaid screen's server requests through the injected data manager and turns each
 * result into a call on the attached view. Every request method checks the view first, runs the
 * request on the io scheduler, delivers results on the main thread, and checks the view again in
 * each callback because it may have detached meanwhile. guessOperator chains the operator guess
 * into a product-list request, and inquiryMobilePostpaid hands the raw response to the view for
 * code checks. commitBuyMobilePostpaid sorts purchase results by response code. Errors mostly
 * become showConnectionError, but inquiry errors go to failedData.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpPayMobilePostpaidPresenter extends KpBasePresenter<KpMobilePostpaidMvpView> {
    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpPayMobilePostpaidPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(KpMobilePostpaidMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public void commitBuyMobilePostpaid(String account_id, String product_id, String amount, String mobile_no, String pin, String reference, String reference_no, String registration_email, String registration_no, String voucher_code, String inquiry_reference_no, String plain_text) {
        checkViewAttached();
        // Returns without sending a request when no view is attached, so the caller gets no
        // callback at all. The other request methods follow the same rule.
        if (getMvpView() == null) return;


        // Without a stored person ext ID the purchase is not sent and the view gets
        // failedMessageToMain. Otherwise the stored ID is added as the eighth argument, between
        // reference_no and registration_email.
        if (mDataManager.getpersonExtID() == null || mDataManager.getpersonExtID().equals("")) {
            getMvpView().failedMessageToMain("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
            return;
        } else {
            mDataManager.commitBuyMobilePostpaid(account_id, product_id, amount, mobile_no, pin, reference, reference_no, mDataManager.getpersonExtID(), registration_email, registration_no, voucher_code, inquiry_reference_no, plain_text)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(JsonObject response) {
                    if (getMvpView() == null) return;
                    // The outcome is read from the first element of the data array. When the data
                    // element is absent or null, the top-level response_code and message go to
                    // failedWithResponseCode.
                    if (response.get("data") != null && !response.get("data").isJsonNull()) {
                        JsonArray dataArray = response.getAsJsonArray("data");
                        // toString() keeps the JSON quotes, e.g. "\"10\"", which is why contains
                        // is used, and "10" is compared with its quotes removed. "TO" is checked
                        // first. A code matching none of the three goes to failedWithResponseCode.
                        String responseCodeOptional = dataArray.get(0).getAsJsonObject().get("response_code").toString();
                        if (responseCodeOptional.contains("TO")) {
                            getMvpView().successBuyMobilePostPaid(dataArray.get(0).getAsJsonObject(),"timeout");
                        } else if (responseCodeOptional.replace("\"", "").equals("10")) {
                            getMvpView().successBuyMobilePostPaid(dataArray.get(0).getAsJsonObject(),"success");
                        } else if (responseCodeOptional.contains("08")) {
                            // For code "08" the message comes from the top level of the response,
                            // not from the data element.
                            getMvpView().invalidPin(response.get("message").getAsString());
                        } else {
                            String responseCode = JsonUtil.getString(response, "response_code");
                            String message = JsonUtil.getString(response, "message");
                            getMvpView().failedWithResponseCode(responseCode, message);
                        }
                    } else {
                        String responseCode = JsonUtil.getString(response, "response_code");
                        String message = JsonUtil.getString(response, "message");
                        getMvpView().failedWithResponseCode(responseCode, message);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // The view always receives linkId 0 here, and the activity ignores both
                    // arguments.
                    if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public void getListProductMobilePostpaid(String operator_code) {
        checkViewAttached();
        if (getMvpView() == null) return;
        // subscribeOn applies wherever it sits in the chain, so the request runs on io while
        // observeOn moves every callback to the main thread.
        mDataManager.getListProductMobilePostpaid(operator_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<PpobMobileModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PpobMobileModel response) {
                if (getMvpView() == null) return;
                // Only a missing data object counts as failure. The product list goes to the view
                // as is, even when it is null or empty.
                if (response.getData() != null) {
                    getMvpView().susscessListData(response.getData().productList);
                } else {
                    getMvpView().failedData("Gagal");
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


    public void getMemberProfile(String number) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getMemberProfile(number)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<MemberModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MemberModel memberModel) {
                if (getMvpView() == null) return;
                // The comparison is exact and case-sensitive, trailing period included. "Success"
                // or "success." therefore count as failure, and their message goes to failedData.
                if (memberModel.getMessage().equals("Success.")) {
                    getMvpView().showIsMemberLoginSuccess(memberModel);
                } else {
                    getMvpView().failedData(memberModel.getMessage());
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

    public void guessOperator(String phoneNumber) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.guessOperator(phoneNumber)
                .flatMap(response -> {
                    String operator = response.getData().getOperator();
                    return mDataManager.getListProductMobilePostpaid(operator);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<PpobMobileModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PpobMobileModel response) {
                if (getMvpView() == null) return;
                if (response.getData() != null) {
                    // successGuessPhone uses only the first product of this list.
                    getMvpView().successGuessPhone(response.getData().productList);
                } else {
                    getMvpView().failedData("Gagal");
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

    public void inquiryMobilePostpaid(String mobile_no, String account_id) {
        checkViewAttached();
        if (getMvpView() == null) return;
        // The activity passes its selected product id as account_id.
        mDataManager.inquiryBuyPulsaPaketData(mobile_no, account_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JsonObject response) {
                if (getMvpView() == null) return;
                // Every delivered response goes to successInquiry, which performs all
                // response-code checks itself.
                if (getMvpView() != null)
                    getMvpView().successInquiry(response);
                else
                    getMvpView().failedData("Transaksi Gagal");

            }

            @Override
            public void onError(Throwable e) {
                // Errors go to failedData, so the activity hides the progress dialog and shows the
                // exception message in an info dialog instead of the fixed connection text.
                e.printStackTrace();
                if (getMvpView() != null)
                    getMvpView().failedData(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
