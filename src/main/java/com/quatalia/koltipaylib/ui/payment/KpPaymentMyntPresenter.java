/*
 * Presenter that runs payment-screen requests through KoltipayManager and passes each outcome to
 * the attached KpPaymentMyntMvpView. Each public request method first calls checkViewAttached,
 * then subscribes to a manager observable on the io scheduler and handles results on the Android
 * main thread. Every callback re-checks getMvpView, so a view detached while a request is in
 * flight gets no call. Any request error goes to showConnectionError with the throwable's message
 * and code 0, while rejected replies go to failedMessages.
 */
package com.quatalia.koltipaylib.ui.payment;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.KpPaymentMethodEmoney;
import com.quatalia.koltipaylib.model.KpSale;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class KpPaymentMyntPresenter extends KpBasePresenter<KpPaymentMyntMvpView> {

    /**
     * Injected manager that every request method here calls, and the source of the language id
     * used by checkPaymentStatus.
     */
    private final KoltipayManager mDataManager;
    /**
     * Holds only the subscription from the latest checkPaymentStatus call, set in its onSubscribe;
     * the other request methods keep no handle to theirs.
     */
    private Disposable mDisposable;

    @Inject
    public KpPaymentMyntPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Reports the payment state for a merchant QR id and a wallet id, with the manager's current
     * language id as the third argument.
     */
    public void checkPaymentStatus(String qrMerchantId, String walletFRid){
        checkViewAttached();
        // observeOn and subscribeOn can be chained in either order: the request still runs on io
        // and the callbacks still run on the main thread.
        mDataManager.checkPaymentStatus(qrMerchantId, walletFRid, mDataManager.getLanguageId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onError(Throwable e) {
                        if(getMvpView() != null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // A second call overwrites the stored handle, so detachView disposes only
                        // the newest status subscription.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject model) {
                        if(getMvpView() != null){
                            if (model != null){
                                // Success needs a "success" key whose value reads as true; a
                                // missing key or a false value both give the "failed to calculate"
                                // message.
                                if(model.has("success") && model.get("success").getAsBoolean()){
                                    getMvpView().succesGetPaymentStatus(model);
                                }else{
                                    getMvpView().failedMessages("failed to calculate");
                                }
                            }else{
                                getMvpView().failedMessages("failed get data");
                            }

                        }

                        // onComplete is empty, so calling it here from onNext has no effect.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void detachView() {
        super.detachView();

        // Disposing stops a pending status reply from reaching callbacks after the view is gone;
        // the null check covers the case where checkPaymentStatus was never called.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Loads the e-money payment methods and shows the whole response object in the view.
     */
    public void getListPaymentMethod(){
        checkViewAttached();
        // Returns before any request is made when no view is attached.
        if (getMvpView() == null) return;
        mDataManager.getListPaymentMethod()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentMethodEmoney>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpPaymentMethodEmoney response) {
                        if (getMvpView() == null) return;
                        if(response != null){
                            getMvpView().showListPaymentMethod(response);
                        }else{
                            // A null response is shown through failedMessages with this fixed text
                            // instead of the list.
                            getMvpView().failedMessages("Tidak Ada Transaksi");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView() != null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Loads the retail sales list and passes only the sales field of the response's data to the
     * view.
     */
    public void getListTransactionFarmRetail(){
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getListTransactionFarmRetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpSale>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KpSale response) {
                        if (getMvpView() == null) return;
                        if(response != null){
                            // The sales list is read through getData() with no null check on the
                            // data object.
                            getMvpView().onTransactionListSuccess(response.getData().sales);
                        }else{
                            getMvpView().failedMessages("Tidak Ada Transaksi");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView() != null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a member profile by merchant id through getMemberProfile and shows it as a login
     * result.
     */
    public void getMerchantProfile(String merchantId){
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.getMemberProfile(merchantId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MemberModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MemberModel model) {
                        if(getMvpView() != null){
                            // The match is exact and case-sensitive, trailing period included; any
                            // other message goes to the view as the failure text.
                            if (model.getMessage().equals("Success.")){
                                getMvpView().showIsMemberLoginSuccess(model);
                            }else {
                                getMvpView().failedMessages(model.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView() != null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends a retail transaction inquiry, passing every string argument to the manager unchanged
     * and in the same order.
     */
    public void inquiryTransactionRetail(String paymentMethodId,String transaction_id, String customer_id, String customer_name, String emoney_number, String qty_buy, String selling_price, String is_retail){
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.inquiryTransactionRetail(paymentMethodId,transaction_id, customer_id, customer_name, emoney_number, qty_buy, selling_price, is_retail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject model) {
                        if (getMvpView() == null) return;
                        if (model != null){
                            // The reply's "status" field decides the outcome; a null reply
                            // produces no view call at all.
                            if(model.get("status").getAsBoolean()){
                                getMvpView().successInquiry(model);
                            }else{
                                // Gson's toString gives the element's JSON text, so a string
                                // message arrives wrapped in quotes.
                                getMvpView().failedMessages(model.get("message").toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView() != null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Confirms a successful e-money payment for a sale using the e-money token, and reports the
     * result to the view.
     */
    public void submitSuccessEmoneyFR(String salesId,String tokenEmoney){
        checkViewAttached();
        if (getMvpView() == null) return;
        mDataManager.submitSuccessEmoneyFR(salesId,tokenEmoney)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject response) {
                        if (getMvpView() == null) return;
                        if (response != null) {

                            try {
                                // The Gson object is turned back into JSON text so that org.json
                                // can read the status field with getString.
                                JSONObject obj = new JSONObject(String.valueOf(response));
                                // getString throws JSONException when REQUEST_STATUS is absent,
                                // and that jumps to the catch below.
                                String statusRespone = obj.getString("REQUEST_STATUS");
                                // Only the exact value "SUCCESSFUL" counts as success; any other
                                // status shows the fixed "Something Wrong!" message.
                                if (statusRespone.equals("SUCCESSFUL")){
                                    getMvpView().successConfirmationSubmitRetail(response);
                                }else {
                                    getMvpView().failedMessages("Something Wrong!");
                                }
                            } catch (JSONException e) {
                                // When the status field is missing, the trace is printed and the
                                // view gets neither the success call nor a failure message.
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if(getMvpView() != null){
                            getMvpView().showConnectionError(e.getMessage(),0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delegates to the base presenter, which is where getMvpView and checkViewAttached get their
     * view from.
     */
    @Override
    public void attachView(KpPaymentMyntMvpView view) {
        super.attachView(view);
    }
}
