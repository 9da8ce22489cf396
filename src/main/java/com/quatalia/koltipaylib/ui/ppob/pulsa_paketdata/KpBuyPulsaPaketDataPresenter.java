/*
 * Runs each pulsa and paket data request against KoltipayManager and reports the result to a
 * KpBuyPulsaPaketDataMvpView. Every public method calls checkViewAttached, returns early when
 * getMvpView() is null, does its network work on the io scheduler and receives results on the
 * Android main thread. Each observer turns a response into one view callback: data goes to a
 * success method, an empty or negative body goes to failedData or failedWithResponseCode, and a
 * stream error goes to showConnectionError with a from value of 0. Every onNext and onError checks
 * getMvpView() again, because the view may detach while a request is in flight.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpBuyPulsaPaketDataPresenter extends KpBasePresenter<KpBuyPulsaPaketDataMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpBuyPulsaPaketDataPresenter(KoltipayManager koltipayManager) {
        mDataManager = koltipayManager;
    }

    @Override
    public void attachView(KpBuyPulsaPaketDataMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check matters because super.detachView() has already run and the field may
        // never have been set; disposing an unset Disposable would throw.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Passes type unchanged to the manager and hands the product list under response.getData() to
     * susscessListData. A null data object becomes failedData("Gagal").
     */
    public void getListProductPulsaPaketData(String type) {
        checkViewAttached();
        if (getMvpView() == null) return;

        // With RxJava, subscribeOn takes effect wherever it sits in the chain, so the request
        // still runs on io even though it comes after observeOn. observeOn moves only the
        // emissions below it to the main thread, which lets the view callbacks touch widgets.
        mDataManager.getListProductPulsaPaketData(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobMobileModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PpobMobileModel response) {
                        if (getMvpView() != null) {
                            if (response.getData() != null) {
                                getMvpView().susscessListData(response.getData().productList);
                            } else {
                                getMvpView().failedData("Gagal");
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
     * Success is decided by the message text alone. It must equal "Success." exactly, including
     * the full stop and the case; any other text, such as "Success", is passed to failedData as
     * the error to show.
     */
    public void getMemberProfile(String token) {
        checkViewAttached();
        if (getMvpView() == null) return;

        mDataManager.getMemberProfile(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel response) {
                        if (getMvpView() != null) {
                            if (response.getMessage().equals("Success.")) {
                                getMvpView().showIsMemberLoginSuccess(response);
                            } else {
                                getMvpView().failedData(response.getMessage());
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
     * Any non-null data payload is passed to successGuessPhone as is. This method does not
     * interpret which operator was guessed.
     */
    public void guessOperator(String phoneNumber) {
        checkViewAttached();
        if (getMvpView() == null) return;

        mDataManager.guessOperator(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KoltipayCommonResponse<GuessOperatorResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KoltipayCommonResponse<GuessOperatorResponse> response) {
                        if (getMvpView() != null) {
                            if (response.getData() != null) {
                                getMvpView().successGuessPhone(response.getData());
                            } else {
                                getMvpView().failedData("Gagal");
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
     * Three outcomes: "status" true passes the whole JsonObject to successInquiry, "status" false
     * gives failedData("Gagal"), and a body without a "status" key gives no view callback at all.
     */
    public void inquiryBuyPulsaPaketData(String phoneNumber, String id) {
        checkViewAttached();
        if (getMvpView() == null) return;

        mDataManager.inquiryBuyPulsaPaketData(phoneNumber, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() != null) {
                            if (response.has("status")) {
                                if (response.get("status").getAsBoolean()) {
                                    getMvpView().successInquiry(response);
                                } else {
                                    getMvpView().failedData("Gagal");
                                }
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
     * The manager call takes the person external ID from the manager itself and puts it between
     * pin and fcmToken. Its argument order therefore differs from this method's parameters, so
     * keep the positions aligned when adding or reordering parameters.
     */
    public void commitBuyPulsaPaketData(
            String token,
            String accountNumber,
            String accountName,
            String grossAmountOfTransaction,
            String kpServicesFee,
            String transactionDate,
            String pin,
            String fcmToken,
            String paymentType,
            String productCode,
            String id,
            String externalId) {
        checkViewAttached();
        if (getMvpView() == null) return;
        // Without a non-empty person external ID no request is sent; the else branch at the end
        // asks the view to refresh instead.
        if (mDataManager.getpersonExtID() != null && !mDataManager.getpersonExtID().equals("")) {
            mDataManager.commitBuyPulsaPaketData(
                    token,
                    accountNumber,
                    accountName,
                    grossAmountOfTransaction,
                    kpServicesFee,
                    transactionDate,
                    pin,
                    mDataManager.getpersonExtID(),
                    fcmToken,
                    paymentType,
                    productCode,
                    id,
                    externalId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject response) {
                            if (getMvpView() != null) {
                                // Both a missing "data" key and an explicit JSON null fall to the
                                // top-level failure branch below. Only the first element of the
                                // array is examined.
                                if (response.get("data") != null && !response.get("data").isJsonNull()) {
                                    JsonArray dataArrays = response.getAsJsonArray("data");
                                    // toString() on a JSON string keeps its quotes, so rc looks
                                    // like "\"10\"". The checks use contains(), so the quotes do
                                    // not matter, except for "10", which must match exactly once
                                    // the quotes are removed. Order matters: "TO" is tested before
                                    // "10" and "08".
                                    String rc = dataArrays.get(0).getAsJsonObject().get("response_code").toString();
                                    // Traces: a code "TO" gives the "timeout" status, a quoted
                                    // "10" becomes 10 after stripping and gives "success", and a
                                    // quoted "08" gives invalidPin. Any other code falls through
                                    // to failedWithResponseCode.
                                    if (rc.contains("TO")) {
                                        getMvpView().successBuyPulsaPaketData(dataArrays.get(0).getAsJsonObject(), "timeout");
                                    } else if (rc.replace("\"", "").equals("10")) {
                                        getMvpView().successBuyPulsaPaketData(dataArrays.get(0).getAsJsonObject(), "success");
                                    } else if (rc.contains("08")) {
                                        // toString() keeps the JSON quotes around the message. The
                                        // confirmation activity's invalidPin ignores this argument
                                        // and shows a fixed string.
                                        getMvpView().invalidPin(dataArrays.get(0).getAsJsonObject().get("message").toString());
                                    } else {
                                        // This branch reads response_code and message from the
                                        // top-level response, not from the array element whose
                                        // code failed the checks. JsonUtil.getString supplies both
                                        // values.
                                        String responseCode = JsonUtil.getString(response, "response_code");
                                        String message = JsonUtil.getString(response, "message");
                                        getMvpView().failedWithResponseCode(responseCode,message);
                                    }
                                } else {
                                    String responseCode = JsonUtil.getString(response, "response_code");
                                    String message = JsonUtil.getString(response, "message");
                                    getMvpView().failedWithResponseCode(responseCode,message);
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

        } else {
            // Reached when the person external ID is null or empty; no network call is made on
            // this path.
            getMvpView().refreshPageAfterIdle(true);
        }
    }
}
