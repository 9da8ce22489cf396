/*
 * Gets the product list for the "bpjs_kesehatan" / "bpjs" category, takes a product id from it,
 * and uses that id to run an inquiry or commit a purchase through KoltipayManager. It also loads a
 * member profile. Each request runs on the io scheduler and reports back on the main thread. The
 * attached view is checked again there, because it may have gone while the request ran. Inquiry
 * and commit pick the product id the same way: the first listed product, or else the "BPJS" entry
 * of getKpProductPpobId(). Commit results reach the view through a method chosen by response code.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.util.JsonUtil;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpPayBpjsPresenter extends KpBasePresenter<KpBpjsPpobMvpView> {

    /**
     * Injected source for every network call here, including the id lookup used when the product
     * list gives no id.
     */
    private final KoltipayManager mDataManager;
    /**
     * Disposed in detachView whenever it is non-null.
     */
    private Disposable mDisposable;

    @Inject
    public KpPayBpjsPresenter(KoltipayManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(KpBpjsPpobMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after super.detachView(), so the view is already gone when any pending subscription
        // is cancelled.
        if (mDisposable != null) mDisposable.dispose();
    }
    /**
     * Fetches the product list first, so the product id is known before the purchase request is
     * built in buildCommitBuyBpjs. All other arguments are passed through unchanged.
     */
    public void commitBuyBpjs(final String pin,final String inquiryId, final String memberNumber, final String customerNumberMS,
                              final String customerNumber,
                              final String customerName,
                              final String customerIdMS,
                              final String customer_id,
                              final String mspin,
                              final String refno,
                              final String order_id,
                              final String bp_id){

        // checkViewAttached enforces the precondition, and the null check makes the method do
        // nothing if there is no view.
        checkViewAttached();
        if (getMvpView() == null) return;
        // flatMap turns the single product-list result into the commit request. A failure in
        // either call arrives in onError below.
        mDataManager.getListProduct("bpjs_kesehatan","bpjs")
                .flatMap(new io.reactivex.functions.Function<PpobMobileModel, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(PpobMobileModel model) throws Exception {
                        return buildCommitBuyBpjs(pin,
                                inquiryId,memberNumber,customerNumberMS,
                                customerNumber,
                                customerName,
                                customerIdMS,
                                customer_id,
                                mspin,
                                refno,
                                order_id,bp_id,model);
                    }
                })
           .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The view may have been detached while the request ran. In that case the
                        // result is dropped.
                        if (getMvpView() != null){
                            String code;
                            String msg;
                            // A missing or JSON-null "data" means there is no per-item result, so
                            // the top-level response_code and message are reported as a failure.
                            if (jsonObject.get("data") != null && !jsonObject.get("data").isJsonNull()){

                                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                                // toString() returns the JSON form, so a string code keeps its
                                // quotes. That is why contains() is used, and "10" is compared with
                                // its quotes removed. "TO" is tested before "10", and any other code
                                // goes to failedWithResponseCode with the top-level code and message.
                                code = jsonArray.get(0).getAsJsonObject().get("response_code").toString();
                                // Example: "TO" arrives as the text "\"TO\"" (quotes included),
                                // which contains TO. Only the first element of the data array is
                                // read.
                                if (code.contains("TO")){
                                    getMvpView().successBuyBpjs(jsonArray.get(0).getAsJsonObject(),"timeout");

                                }else if (code.replace("\"", "").equals("10")){
                                    // Example: both a string "10" ("\"10\"") and a number 10
                                    // ("10") end up as "10" here. "100" does not match, and falls
                                    // through to the next checks.
                                    getMvpView().successBuyBpjs(jsonArray.get(0).getAsJsonObject(),"success");
                                }else if (code.contains("08")){
                                    // The message goes to the view in its JSON form, so a string
                                    // message keeps its quotes. Because contains() is used, a code
                                    // such as "108" also lands here.
                                    getMvpView().invalidPin(jsonArray.get(0).getAsJsonObject().get("message").toString());
                                }else {
                                    // For any other code, the item-level code is discarded and the
                                    // top-level fields are reported instead.
                                    code = JsonUtil.getString(jsonObject, "response_code");
                                    msg = JsonUtil.getString(jsonObject, "message");
                                    getMvpView().failedWithResponseCode(code,msg);
                                }
                            }else {
                                code = JsonUtil.getString(jsonObject, "response_code");
                                msg = JsonUtil.getString(jsonObject, "message");
                                getMvpView().failedWithResponseCode(code,msg);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network and parse errors are shown with the throwable's message. The
                        // second argument is always 0 here.
                        if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(), 0);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Loads the member profile. Only a message exactly equal to "Success." counts as success. Any
     * other text, such as "success.", goes to failedData.
     */
    public void getMemberProfile(String memberId) {
        checkViewAttached();
        if (getMvpView() == null) return;

        mDataManager.getMemberProfile(memberId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel response) {
                        if (getMvpView() != null) {
                            if (response.getMessage().equals("Success.")){
                                getMvpView().showIsMemberLoginSuccess(response);

                            }else {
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
    /**
     * Picks the product id and returns the commit observable; nothing is sent until it is
     * subscribed. Any exception while reading the first product falls back to the "BPJS" entry of
     * getKpProductPpobId(). Example: an empty productList throws IndexOutOfBoundsException, and
     * the fallback is used.
     */
    public ObservableSource<JsonObject> buildCommitBuyBpjs(
            final String pin,
            final String inquiryId,
            final String memberNumber, final String customerNumberMS,
            final String customerNumber,
            final String customerName,
            final String customerIdMS,
            final String customer_id,
            final String mspin,
            final String refno,
            final String order_id,
            final String bp_id,
            PpobMobileModel model) throws Exception {
        String productId;
        if (model != null){
            try {
                productId = model.data.productList.get(0).getProduct_id();
            }catch (Exception e){
                productId = mDataManager.getKpProductPpobId().get("BPJS");
            }

        }else {
            productId = mDataManager.getKpProductPpobId().get("BPJS");

        }

        // productId is placed between refno and order_id in the commitBuyBpjs call. The argument
        // order must match KoltipayManager's signature.
        return mDataManager.commitBuyBpjs(pin,inquiryId,memberNumber,customerNumberMS,customerNumber,customerName,customerIdMS,customer_id,mspin,refno,productId,order_id,bp_id);
    }
    /**
     * Runs the inquiry for a customer identifier, using the same product-list lookup and fallback
     * as the commit path.
     */
    public void getPpobBpjsInquiry(final String customerIdntfr) {
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getListProduct("bpjs_kesehatan","bpjs")
                .flatMap(new io.reactivex.functions.Function<PpobMobileModel, ObservableSource<JsonObject>>() {
                    @Override
                    public ObservableSource<JsonObject> apply(PpobMobileModel model) throws Exception {
                        String productId;

                        // Duplicates the id selection in buildCommitBuyBpjs, so a change to one
                        // should be made to both.
                        if (model != null){
                            try {
                                productId = model.data.productList.get(0).getProduct_id();
                            }catch (Exception e){
                                productId = mDataManager.getKpProductPpobId().get("BPJS");
                            }

                        }else {
                            productId = mDataManager.getKpProductPpobId().get("BPJS");

                        }
                        return mDataManager.getPpobBpjsInquiry(customerIdntfr,productId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Responses without a "status" key are never forwarded, so the view gets
                        // no callback for them. Those that have the key are passed whole to
                        // susscessData.
                        if (getMvpView() != null && response.has("status")) {
                            response.get("status").getAsBoolean();
                            getMvpView().susscessData(response);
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
