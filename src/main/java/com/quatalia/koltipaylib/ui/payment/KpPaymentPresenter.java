/*
 * Presenter for a payment screen that sends payment requests through KoltipayManager and reports
 * the outcomes to the attached KpPaymentMvpView. Each request takes its URL from getUrlPayTrace
 * with an endpoint key and its headers from getHeaderTrace, runs on the RxJava io scheduler and
 * delivers callbacks on the Android main thread. Service charge, bank account and payment
 * reference responses are kept in fields, and the payment reference and payment method list are
 * also written to session through the manager. prepareSubmit builds the submit body from screen
 * values and the session payload and passes it to postTrace, which turns the returned payment
 * status into a success or failure callback. Callbacks check getMvpView for null because the view
 * can be detached before a response arrives.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.model.ReturnPaymentTrace;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpReference;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class KpPaymentPresenter extends KpBasePresenter<KpPaymentMvpView> {

    private Disposable mDisposable;
    private final KoltipayManager mDataManager;
    /**
     * Last "data" object from the payment_reference endpoint; set only when that member is a JSON
     * object.
     */
    private JsonObject mPaymentReference;
    /**
     * Last "data" object from the payment_charge endpoint, kept before being handed to the view.
     */
    private JsonObject mServiceCharge;
    /**
     * Last "results" object from the payment_bank endpoint; note this endpoint answers under
     * "results", not "data".
     */
    private JsonObject mBankAccount;

    private int kodeLang = 2;

    /**
     * The injected manager is the only collaborator, supplying URLs, headers, tokens, language and
     * session storage.
     */
    @Inject
    public KpPaymentPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Asks the payment_status endpoint for the state of a payment; checkViewAttached runs first,
     * and the null check then returns without any network call when no view is attached.
     */
    public void checkPaymentStatus(JsonObject request){
        checkViewAttached();
        if (getMvpView() == null) return;
        String url = mDataManager.getUrlPayTrace("payment_status");
        HashMap<String, String> headerTrace = mDataManager.getHeaderTrace(true);
        // The caller's request is wrapped as {"data": request} before posting, the same envelope
        // postTrace uses for submits.
        mDataManager.postPaymentSubmitTrace(url, headerTrace, new JsonObjectBuilder().set("data", request).build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(KpPaymentRespons object) {
                        // A response whose isSuccess is false is dropped here, so the view
                        // receives no callback at all in that case; only transport errors reach
                        // KpshowFailed.
                        if(getMvpView() != null && object != null && object.isSuccess()) {
                            getMvpView().KpshowSuccessPayStatus(object.getKpPayment());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) getMvpView().KpshowFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Posts {"data": {"PaymentMethodID": id, "TotalPaid": totalPayment}} to payment_charge; there
     * is no view check before the call, and a null paymentMethod throws to the caller before any
     * request is made.
     */
    public void checkServiceCharge(PaymentMethodTrace paymentMethod, String totalPayment, boolean isZakatPayment){
        String url = mDataManager.getUrlPayTrace("payment_charge");
        JsonObject object = new JsonObjectBuilder()
                .set("data", new JsonObjectBuilder()
                .set("PaymentMethodID", paymentMethod.getPaymentMethodID())
                .set("TotalPaid", totalPayment))
                .build();
        mDataManager.postPaymentTrace(url, mDataManager.getHeaderTrace(true), object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(JsonObject response) {
                        // The response must carry a "data" member; when it is not a JSON object
                        // nothing is cached and the view is not notified.
                        if(response.get("data").isJsonObject()) {
                            mServiceCharge = response.get("data").getAsJsonObject();
                            // isZakatPayment is not used in the request and is only passed through
                            // to the view so it can tell which flow the charge belongs to.
                            if (getMvpView() != null) getMvpView().KpshowSuccessCharge(mServiceCharge, isZakatPayment);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) getMvpView().KpshowFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() { }
                });
    }


    @Override
    public void attachView(KpPaymentMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        // The base class detaches first, then the held disposable, if any, is disposed.
        super.detachView();
        if(mDisposable != null) {mDisposable.dispose();}
    }

    /**
     * Fetches the supplier's bank account with a GET whose query map carries SupplierID from the
     * session payload and a fixed SupplierType.
     */
    public void getBankAccount() {

        checkViewAttached();

        JsonObject payload = mDataManager.getPayloadPayment();
        String SupplierType = "Farmer";
        HashMap request = new HashMap();

        String url = mDataManager.getUrlPayTrace("payment_bank");
        // A payload without SupplierID sends an empty string rather than omitting the key.
        request.put("SupplierID", payload.get("SupplierID") != null ? payload.get("SupplierID").getAsString() : "");
        request.put("SupplierType", SupplierType);

        // This call passes false to getHeaderTrace, unlike the charge, status and submit requests,
        // which pass true.
        mDataManager.getPaymentTrace(url, mDataManager.getHeaderTrace(false), request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(JsonObject object) {
                        if (object.get("results").isJsonObject()) {
                            mBankAccount = object.get("results").getAsJsonObject();
                            if (getMvpView() != null) getMvpView().KpshowSuccessBankAccount(mBankAccount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Failures here go to showConnectionError with code 0 instead of
                        // KpshowFailed, so the view handles them as connection problems.
                        if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(),0);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Loads payment reference data, first signalling the view when a stored reference exists and
     * then always refreshing it from the payment_reference endpoint.
     */
    public void getPaymentReference() {
        checkViewAttached();
        // Get From Session First
        if(mDataManager.getPaymentReference() != null){
            // The stored reference is not read here: the view gets an empty JsonObject, and the
            // request below still runs, so the view is called twice when a reference is stored and
            // the request succeeds. This call relies on checkViewAttached and has no null guard.
            getMvpView().KpshowSuccessPaymentReference(new JsonObject());
        }

        String url = mDataManager.getUrlPayTrace("payment_reference");
        mDataManager.getPaymentReferenceTrace(url, mDataManager.getHeaderTrace(true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(JsonObject object) {
                        if (object.get("data").isJsonObject()) {
                            mPaymentReference = object.get("data").getAsJsonObject();
                            // Set session
                            KpReference pr = new Gson().fromJson(mPaymentReference, KpReference.class);
                            String prStr = new Gson().toJson(pr);
                            mDataManager.setPaymentReference(prStr);
                            if (getMvpView() != null) getMvpView().KpshowSuccessPaymentReference(mPaymentReference);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) getMvpView().showConnectionError(e.getMessage(),0);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Posts a prepared submit body, wrapped as {"data": body}, to the given URL with the caller's
     * headers; prepareSubmit is the caller in this class.
     */
    public void postTrace(String subUrl, HashMap header, JsonObject postPaymentTrace) {

        checkViewAttached();
        if (getMvpView() == null) return;
        String url = subUrl;

        mDataManager.postPaymentSubmitTrace(url, header, new JsonObjectBuilder().set("data", postPaymentTrace).build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<KpPaymentRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(KpPaymentRespons object) {
                        if(getMvpView() != null){
                            if(object != null ){
                                // Nothing is shown when isSuccess is false or the status ID is
                                // null, so the view can be left without a result in those cases.
                                if(object.isSuccess() && object.getKpPayment().getPaymentStatusID() != null ) {

                                    // Status 99 marks a failed payment
                                    if(object.getKpPayment().getPaymentStatusID() == 99) {
                                        String msg = "failed";
                                        // An error message that is null or empty falls back to
                                        // "failed"; for example status 99 with an error message of
                                        // "" shows "failed", while status 99 with a non-empty
                                        // message shows that message.
                                        if(object.getErrorMessage() != null && object.getErrorMessage().length() > 0){
                                            msg = object.getErrorMessage();
                                        }
                                        getMvpView().KpshowFailed(msg);
                                    } else {
                                        // Any non-null status other than 99 counts as success and
                                        // passes the payment object to the view.
                                        getMvpView().KpshowSuccess(object.getKpPayment());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (getMvpView() != null) getMvpView().KpshowFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Builds the submit payload from the screen state and the session payload, then posts it
     * through postTrace. Each build step has its own try, so a failure in one step leaves that
     * step's default in place, except that a receiver detail that fails to build and would be
     * sent stops the submit.
     */
    public void prepareSubmit(PaymentMethodTrace paymentMethod, JsonObject paymentCharge, JsonObject bankAccount, String paymentTotal, String paidTotal, String submitPaid, boolean isUseZakatPayment, boolean isEmoneyTransfer, String transferTo, String pin, JsonObject payload){
        // Starts empty and keeps that value when the payload has no TransactionDate.
        String TransactionDate = "";
        String url = mDataManager.getUrlPayTrace("payment_submit");
        // These two lines are outside every try, so a payload without "uid" throws to the caller
        // before anything is built; with uid "u1" the sender becomes "u1_a" and the receiver
        // "u1_b".
        String uidSender = payload.get("uid").getAsString() + "_a";
        String uidReceiver = payload.get("uid").getAsString() + "_b";
        JsonArray paymentDetail = new JsonArray();
        JsonObject emoneyPayload1 = new JsonObject();
        JsonObject emptyPayload = new JsonObject();
        JsonObject recieverPayload = new JsonObject();

        try {
            // The sender uid is replaced by the transfer target when one is given
            if (!"".equalsIgnoreCase(transferTo)) {
                uidSender = transferTo;
            }
            // Sender detail for e-money transfers: amounts other than TotalPaid are fixed,
            // TotalPaid takes paymentTotal, the token is read with the "token_Merchant" key and
            // the PIN is left empty.
            emoneyPayload1 = new JsonObjectBuilder()
                    .set("uid", uidSender)
                    .set("PaymentMethodID", 1)
                    .set("ServiceChargeType", 2)
                    .set("ServiceCharge", 0)

                    .set("TotalServiceCharge", 0)
                    .set("TotalPaid", paymentTotal)
                    .set("TotalPaidWithServiceCharge", 0)
                    .set("EmoneyToken", mDataManager.getKoltipayToken("token_Merchant"))
                    .set("PIN", "")

                    .set("DetailNotes", "")
                    .build();

            // Receiver detail with all amounts zeroed
            emptyPayload = new JsonObjectBuilder()
                    .set("uid", uidReceiver)
                    .set("PaymentMethodID", 0)
                    .set("ServiceChargeType", 0)
                    .set("ServiceCharge", 0)

                    .set("TotalServiceCharge", 0)
                    .set("TotalPaid", 0)
                    .set("TotalPaidWithServiceCharge", 0)
                    .set("EmoneyToken", "")
                    .set("PIN", "")

                    .set("DetailNotes", "")
                    .build();
        } catch (Exception e) {
            Log.d("sbmt0:",e.getMessage());
        }

        // If paymentMethod or paymentCharge is null, the exception is logged and the submit stops
        // with a failure shown, unless the zakat e-money flow, which does not use recieverPayload, runs.
        try {
            // Receiver detail built from the chosen method and charge: charge fields are copied as
            // strings, or "" when absent from paymentCharge, TotalPaid takes paidTotal, the token
            // is read with "token_Member" and the user's PIN is attached.
            recieverPayload = new JsonObjectBuilder()
                    .set("uid", uidReceiver)
                    .set("PaymentMethodID", paymentMethod.getPaymentMethodID())
                    .set("ServiceChargeType", paymentCharge.get("ServiceChargeType") != null ? paymentCharge.get("ServiceChargeType").getAsString() : "")
                    .set("ServiceCharge", paymentCharge.get("ServiceCharge") != null ? paymentCharge.get("ServiceCharge").getAsString() : "")

                    .set("TotalServiceCharge", paymentCharge.get("TotalServiceCharge") != null ? paymentCharge.get("TotalServiceCharge").getAsString() : "")
                    .set("TotalPaid", paidTotal != null ? paidTotal : "")

                    .set("TotalPaidWithServiceCharge", paymentCharge.get("TotalPaidWithServiceCharge") != null ? paymentCharge.get("TotalPaidWithServiceCharge").getAsString() : "")
                    .set("EmoneyToken", mDataManager.getKoltipayToken("token_Member"))
                    .set("PIN", pin)

                    .set("DetailNotes", "")
                    .build();
        } catch (Exception e) {
            Log.d("sbmt1:",e.getMessage());
            if (!(isEmoneyTransfer && isUseZakatPayment)) {
                if (getMvpView() != null) getMvpView().KpshowFailed(e.getMessage());
                return;
            }
        }

        // The header method ID and detail list depend on the flags: e-money with zakat sends 99
        // with [sender, zeroed receiver]; e-money without zakat sends 99 with [sender, built
        // receiver]; otherwise the chosen method's ID goes with [built receiver] only.
        Integer paymentMethodId;
        if(isEmoneyTransfer) {
            paymentMethodId = 99;
            if(isUseZakatPayment){
                paymentDetail.add(emoneyPayload1);
                paymentDetail.add(emptyPayload);
            } else {
                paymentDetail.add(emoneyPayload1);
                paymentDetail.add(recieverPayload);
            }
        } else {
            // Reaching this branch means the receiver build above did not throw, because a failure
            // there returns unless both flags are set, so paymentMethod is non-null here.
            paymentMethodId = paymentMethod.getPaymentMethodID();
            paymentDetail.add(recieverPayload);
        }

        // Each session field falls back to "" when absent; an exception anywhere in this block,
        // such as getAsString on a nested object or a JSON null, is only logged, so the view gets
        // no callback and nothing is posted.
        try {
            String uid = payload.get("uid") != null ? payload.get("uid").getAsString() : "";
            String SupplyTransID = payload.get("SupplyTransID") != null ? payload.get("SupplyTransID").getAsString() : "";
            String PartnerName = payload.get("PartnerName") != null ? payload.get("PartnerName").getAsString() : "";
            String BuyingUnitName = payload.get("BuyingUnitName") != null ? payload.get("BuyingUnitName").getAsString() : "";
            String BuyingUnitID = payload.get("BuyingUnitID") != null ? payload.get("BuyingUnitID").getAsString() : "";
            if (payload.get("TransactionDate") != null) TransactionDate = payload.get("TransactionDate").getAsString();
            String TransactionNumber = payload.get("TransactionNumber") != null ? payload.get("TransactionNumber").getAsString() : "";
            String SupplierID = payload.get("SupplierID") != null ? payload.get("SupplierID").getAsString() : "";
            String SupplierName = payload.get("SupplierName") != null ? payload.get("SupplierName").getAsString() : "";
            String SupplierType = payload.get("SupplierType") != null ? payload.get("SupplierType").getAsString() : "";

            String BankCode = payload.get("BankCode") != null ? payload.get("BankCode").getAsString() : "";
            String BankName = payload.get("BankName") != null ? payload.get("BankName").getAsString() : "";
            String AccountNumber = payload.get("AccountNumber") != null ? payload.get("AccountNumber").getAsString() : "";
            String AccountName = payload.get("AccountName") != null ? payload.get("AccountName").getAsString() : "";
            String AccountEmoney = payload.get("AccountEmoney") != null ? payload.get("AccountEmoney").getAsString() : "";
            String AccountUsername = payload.get("AccountUsername") != null ? payload.get("AccountUsername").getAsString() : "";
            String AccountPhoneNumber = payload.get("AccountPhoneNumber") != null ? payload.get("AccountPhoneNumber").getAsString() : "";
            if (payload.get("PaymentMethodID") != null) payload.get("PaymentMethodID").getAsString();
            String FCMToken = payload.get("FCMToken") != null ? payload.get("FCMToken").getAsString() : "";

            // A given bank account replaces the payload's account fields
            if(bankAccount != null){
                BankCode = bankAccount.get("BankCode") != null ? bankAccount.get("BankCode").getAsString() : "";
                BankName = bankAccount.get("BankName") != null ? bankAccount.get("BankName").getAsString() : "";
                AccountNumber = bankAccount.get("AccountNumber") != null ? bankAccount.get("AccountNumber").getAsString() : "";
                AccountName = bankAccount.get("AccountName") != null ? bankAccount.get("AccountName").getAsString() : "";
                AccountEmoney = bankAccount.get("AccountEmoney") != null ? bankAccount.get("AccountEmoney").getAsString() : "";
                AccountUsername = bankAccount.get("AccountUsername") != null ? bankAccount.get("AccountUsername").getAsString() : "";
                AccountPhoneNumber = bankAccount.get("AccountPhoneNumber") != null ? bankAccount.get("AccountPhoneNumber").getAsString() : "";
            }

            JsonObject postPaymentTrace = new JsonObject();
            postPaymentTrace.addProperty("uid", uid);
            postPaymentTrace.addProperty("SupplyTransID", SupplyTransID);
            postPaymentTrace.addProperty("PartnerName", PartnerName);
            postPaymentTrace.addProperty("BuyingUnitName", BuyingUnitName);
            postPaymentTrace.addProperty("BuyingUnitID", BuyingUnitID);
            postPaymentTrace.addProperty("TransactionDate", TransactionDate);
            postPaymentTrace.addProperty("TransactionNumber", TransactionNumber);
            postPaymentTrace.addProperty("SupplierID", SupplierID);
            postPaymentTrace.addProperty("SupplierName", SupplierName);
            postPaymentTrace.addProperty("SupplierType", SupplierType);

            postPaymentTrace.addProperty("BankCode", BankCode);
            postPaymentTrace.addProperty("BankName", BankName);
            postPaymentTrace.addProperty("AccountNumber", AccountNumber);
            postPaymentTrace.addProperty("AccountName", AccountName);
            postPaymentTrace.addProperty("AccountEmoney", AccountEmoney);
            postPaymentTrace.addProperty("AccountUsername", AccountUsername);
            postPaymentTrace.addProperty("AccountPhoneNumber", AccountPhoneNumber);

            postPaymentTrace.addProperty("FCMToken", FCMToken);
            // The chosen method ID goes at the top level, while three different totals are used:
            // paymentTotal in the sender detail, paidTotal in the receiver detail and submitPaid
            // here.
            postPaymentTrace.addProperty("PaymentMethodID", paymentMethodId);
            postPaymentTrace.addProperty("TotalPaid", submitPaid);
            postPaymentTrace.addProperty("Notes", "");
            postPaymentTrace.addProperty("FarmerSignature", "");
            // LanguageID is taken from the manager as a string rather than from the screen.
            postPaymentTrace.addProperty("LanguageID", mDataManager.getLanguageId().toString());
            postPaymentTrace.add("PaymentDetail", paymentDetail);

            if (!postPaymentTrace.isJsonNull()) {
                // postTrace wraps this body under "data" and decides success or failure from the
                // returned payment status.
                postTrace(url, mDataManager.getHeaderTrace(true), postPaymentTrace);
            } else {
                if(getMvpView() != null) getMvpView().KpshowFailed("error data");
            }
        } catch (Exception e) {
            Log.d("sbmt2:",e.getMessage());
        }
    }

    /**
     * Fills the session list of payment methods from the payment_method endpoint only when the
     * stored list is null or empty; it never touches the view, and errors are only printed.
     */
    public void requestPaymentMethodFromApi() {
        List<PaymentMethodTrace> payMethodSess = mDataManager.getPaymentMethod();
        if( payMethodSess == null || payMethodSess.size() <= 0) {
            String url = mDataManager.getUrlPayTrace("payment_method");
            HashMap request = new HashMap();
            mDataManager.getPaymentTrace(url, mDataManager.getHeaderTrace(false), request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) { }

                        @Override
                        public void onNext(JsonObject object) {
                            // The whole response is parsed through ReturnPaymentTrace, and its
                            // results list is stored back as a JSON string through
                            // setPaymentMethod, which the next call's getPaymentMethod reads.
                            ReturnPaymentTrace results = new Gson().fromJson(object.toString(), ReturnPaymentTrace.class);
                            if (results.getResults() != null && results.getResults() != null) {
                                List<PaymentMethodTrace> pm = results.getResults();
                                String pmStr = new Gson().toJson(pm);
                                mDataManager.setPaymentMethod(pmStr);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() { }
                    });
        }
    }
}
