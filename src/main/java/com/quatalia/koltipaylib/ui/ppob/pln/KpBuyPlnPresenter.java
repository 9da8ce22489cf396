/*
 * Drives the network work of the PLN purchase screen. Each public method checks that a view is
 * attached, runs a KoltipayManager request on the io scheduler, and passes the outcome to
 * KpBuyPlnMvpView on the main thread. The postpaid commit and the postpaid inquiry first fetch the
 * "electricity_postpaid"/"pln" product list to get a product id, then chain the real request with
 * flatMap. Purchase results are classified by the response_code of the first element of the data
 * array. Request errors go to showConnectionError with code 0, and callbacks check getMvpView
 * again because a response can arrive after detachView.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpBuyPlnPresenter extends KpBasePresenter<KpBuyPlnMvpView> {

    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpBuyPlnPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(KpBuyPlnMvpView mvpView) {
        super.attachView(mvpView);
    }

    /**
     * Forwards the arguments to the manager and inserts the stored person external id after fee,
     * so argument order must match the manager's signature.
     */
    public void commitBuyPlnPrepaid(String meterNumber, String customerName, String address, String segment, String power, String amount,
                                    String fee, String phone, String email, String pin, String channel, String upline) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        // A purchase needs a non-empty person external id. Without one, no request is made and the
        // view gets the fixed failure message.
        if (mDataManager.getpersonExtID() != null && !mDataManager.getpersonExtID().equals("")) {

            // subscribeOn moves the network call to the io scheduler, and observeOn delivers
            // onNext and onError on the main thread, so view calls can update widgets.
            mDataManager.commitBuyPlnPrepaid(meterNumber, customerName, address, segment, power, amount, fee, mDataManager.getpersonExtID(), phone, email, pin, channel, upline)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JsonObject response) {

                            // Re-checked here because the view may have been detached while the
                            // request was in flight, and a null view means the result is dropped.
                            if (getMvpView() != null) {
                                // Only element 0 of data is inspected, and any further elements
                                // are ignored.
                                if (response.get("data") != null && !response.get("data").isJsonNull()) {
                                    JsonArray json = response.getAsJsonArray("data");

                                    // toString() returns the JSON text with its quotes, so "10"
                                    // arrives wrapped in quote marks. The codes are therefore
                                    // matched with contains, and "10" with its quotes removed.
                                    String responseCode = json.get(0).getAsJsonObject().get("response_code").toString();

                                    // The order matters: "TO" is tested before "10", then "08". A
                                    // code that matches none of the three goes to
                                    // failedWithResponseCode with the top-level code and message.
                                    if (responseCode.contains("TO")) {
                                        getMvpView().successBuyPlnPrepaid(json.get(0).getAsJsonObject(), "timeout");
                                    } else if (responseCode.replace("\"", "").equals("10")) {
                                        getMvpView().successBuyPlnPrepaid(json.get(0).getAsJsonObject(), "success");
                                    } else if (responseCode.contains("08")) {
                                        // toString keeps the JSON quote marks, so a string message
                                        // reaches invalidPin quoted.
                                        getMvpView().invalidPin(json.get(0).getAsJsonObject().get("message").toString());
                                    } else {
                                        // Unlike the branches above, this reports the top-level
                                        // response_code and message, not the ones inside data[0].
                                        getMvpView().failedWithResponseCode(JsonUtil.getString(response, "response_code"), JsonUtil.getString(response, "message"));
                                    }
                                } else {
                                    // Without a data array, the response is treated as a failure
                                    // and its top-level code and message go to the view.
                                    String responseCode = JsonUtil.getString(response, "response_code");
                                    String message = JsonUtil.getString(response, "message");
                                    getMvpView().failedWithResponseCode(responseCode, message);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Code 0 marks a transport or parsing error rather than a server
                            // response code.
                            if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            getMvpView().failedMessageToMain("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    /**
     * Same flow as commitBuyPlnPrepaid, but without upline and with a product id looked up first.
     */
    public void commitBuyPlnPostpaid(String meterNumber, String customerName, String address, String segment, String power, String amount,
                                     String fee, String phone, String email, String pin, String channel) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        if (mDataManager.getpersonExtID() != null && !mDataManager.getpersonExtID().equals("")) {

            // Look up the postpaid product id first, falling back to the stored one
            mDataManager.getListProduct("electricity_postpaid", "pln")
                    .flatMap(model -> {
                        String pid = "";

                        // Any exception counts as "no id", including a null data field, a null
                        // list or an empty list (index 0 missing). In that case the stored
                        // "PLN_POSTPAID" entry is used.
                        try {
                            pid = model.data.productList.get(0).getProduct_id();
                        } catch (Exception e) {
                            pid = mDataManager.getKpProductPpobId().get("PLN_POSTPAID");
                        }

                        // flatMap starts the purchase only after the product list emits. If the
                        // list request fails, the purchase is never sent and onError receives that
                        // failure.
                        Observable<JsonObject> submit = mDataManager.commitBuyPlnPostpaid(meterNumber, customerName, address, segment, power, amount, fee, mDataManager.getpersonExtID(), phone, email, pin, pid, channel);

                        return submit;
                    })

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(JsonObject response) {

                            if (getMvpView() != null) {
                                if (response.get("data") != null && !response.get("data").isJsonNull()) {
                                    JsonArray json = response.getAsJsonArray("data");

                                    String responseCode = json.get(0).getAsJsonObject().get("response_code").toString();

                                    // Uses the same classification as the prepaid purchase:
                                    // timeout first, then an exact "10" with quotes stripped, then
                                    // "08", then the top-level fallback. Results go to
                                    // successBuyPlnPostPaid.
                                    if (responseCode.contains("TO")) {
                                        getMvpView().successBuyPlnPostPaid(json.get(0).getAsJsonObject(), "timeout");
                                    } else if (responseCode.replace("\"", "").equals("10")) {
                                        getMvpView().successBuyPlnPostPaid(json.get(0).getAsJsonObject(), "success");
                                    } else if (responseCode.contains("08")) {
                                        getMvpView().invalidPin(json.get(0).getAsJsonObject().get("message").toString());
                                    } else {
                                        getMvpView().failedWithResponseCode(JsonUtil.getString(response, "response_code"), JsonUtil.getString(response, "message"));
                                    }
                                } else {
                                    String responseCode = JsonUtil.getString(response, "response_code");
                                    String message = JsonUtil.getString(response, "message");
                                    getMvpView().failedWithResponseCode(responseCode, message);
                                }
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
        } else {
            getMvpView().failedMessageToMain("Terjadi Kesalahan Sistem Mohon Ulangi Lagi");
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes the held subscription, if one is set, after the base class detaches the view.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * type is passed unchanged to the manager.
     */
    public void getListProductPlnPrepaid(String type) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        mDataManager.getListProductPlnPrepaid(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PpobPlnPrepaidModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PpobPlnPrepaidModel response) {
                        if (getMvpView() != null) {
                            // A non-null data object is passed on even if its productList is null.
                            // Only a missing data object yields failedData("Gagal").
                            if (response.getData() != null) {
                                getMvpView().successListData(response.getData().productList);
                            } else {
                                getMvpView().failedData("Gagal");
                            }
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

    public void getMemberProfile(String personId) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        mDataManager.getMemberProfile(personId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MemberModel response) {
                        if (getMvpView() != null) {
                            // The match is exact, including case and the trailing period. Any
                            // other message is shown through failedData.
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
                        if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getPpobPlnPostpaidInquiry(String meterNumber) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        // Uses the same product-id lookup and fallback as commitBuyPlnPostpaid, then runs the
        // inquiry for that id.
        mDataManager.getListProduct("electricity_postpaid", "pln")

                .flatMap(model -> {
                    String pid = "";

                    try {
                        pid = model.data.productList.get(0).getProduct_id();
                    } catch (Exception e) {
                        pid = mDataManager.getKpProductPpobId().get("PLN_POSTPAID");
                    }

                    Observable<JsonObject> inq = mDataManager.getPpobPlnPostpaidInquiry(meterNumber, pid);

                    return inq;
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Responses without a "status" key are dropped silently. Otherwise the
                        // whole response goes to successInquiryPostPaid whether status is true or
                        // false.
                        if (getMvpView() != null && response.has("status")) {
                            boolean status = response.get("status").getAsBoolean();
                            getMvpView().successInquiryPostPaid(response);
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

    /**
     * Unlike the postpaid inquiry, the product id comes from the caller, and every response
     * reaches the view unchecked.
     */
    public void getPpobPlnPrepaidInquiry(String meterNumber, String productId) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        mDataManager.getPpobPlnPrepaidInquiry(meterNumber, productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() != null) {
                            getMvpView().successInquiry(response);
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


    public void getTokenPln(String meterNumber) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        mDataManager.getTokenPln(meterNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // status true gives successGetTokenPln and false gives
                        // failedData("Gagal"). A response without "status" produces no callback at
                        // all.
                        if (getMvpView() != null && response.has("status")) {
                            if (response.get("status").getAsBoolean()) {
                                getMvpView().successGetTokenPln(response);
                            } else {
                                getMvpView().failedData("Gagal");
                            }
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

}
