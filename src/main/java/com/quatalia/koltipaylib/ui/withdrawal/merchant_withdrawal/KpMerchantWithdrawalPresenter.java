/*
 * Drives the merchant withdrawal screens. It sends profile, settlement, bank-account, province,
 * bank-list and city requests through the injected KoltipayManager and passes each answer to the
 * attached KpMerchantWithdrawalKpMvpView. Every public method follows the same path: it returns
 * early when no view is attached, subscribes on the io scheduler, receives on the Android main
 * thread, and re-checks the view before each callback because the view may have been detached
 * while the request was in flight. Typed answers are judged by isStatus() or a response code,
 * while raw JsonObject answers are judged by specific members. Transport errors always reach
 * showConnectionError with code 0.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpMerchantWithdrawalPresenter extends KpBasePresenter<KpMerchantWithdrawalKpMvpView> {

    /**
     * Source of every request here; each method calls one of its methods once and subscribes to
     * the returned observable.
     */
    private final KoltipayManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public KpMerchantWithdrawalPresenter(KoltipayManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(KpMerchantWithdrawalKpMvpView kpMvpView) {
        super.attachView(kpMvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Fetches the merchant profile. A true isStatus() hands the whole model to successGetProfile;
     * otherwise only its message reaches failedMessage.
     */
    public void getProfile(String mid) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        // subscribeOn moves the request onto the io scheduler wherever it appears in the chain,
        // while observeOn makes every callback below run on the main thread, so the view can be
        // touched directly.
        mDataManager.getMerchantProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<MerchantModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(MerchantModel value) {
                    if (getMvpView() != null) {
                        if (value.isStatus()) {
                            getMvpView().successGetProfile(value);
                        } else {
                            getMvpView().failedMessage(value.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The error's message, which may be null, goes to the view together with the
                    // fixed code 0.
                    e.printStackTrace();
                    if (getMvpView() != null) {
                        getMvpView().showConnectionError(e.getMessage(), 0);
                    }
                }

                @Override public void onComplete() { }
            });
    }

    /**
     * Loads settlements for a merchant within a date range and status filter, passed through
     * unchanged. On a false status the response code is sent to the two-argument failedMessage,
     * and two more code checks run after that branch.
     */
    public void getSettlement(String mid, String startDate, String endDate, String status) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.getMerchantSettlement(mid, startDate, endDate, status)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<SettlementModel>() {
                @Override public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(SettlementModel value) {
                    if (getMvpView() != null) {
                        if (value.isStatus()) {
                            getMvpView().successSettlement(value);
                        } else {
                            getMvpView().failedMessage(value.getResponseCode(), value.getMessage());
                        }
                        // && binds tighter than ||, so this reads getCode() equals "LD", or (a
                        // non-null response code equals "LD"). The match shows the fixed text
                        // through successMessage and is independent of the status branch above.
                        if (value.getCode().equals("LD") || value.getResponseCode() != null && value.getResponseCode().equals("LD")){
                            getMvpView().successMessage("Server Sedang Offline");
                        }
                        // This runs after the status branch, so a response with a false status and
                        // code "TO" reaches the view twice: first as failedMessage(code, message),
                        // then as failedMessage(message).
                        if (value.getCode().equals("TO") || value.getResponseCode() != null && value.getResponseCode().equals("TO")){
                            getMvpView().failedMessage(value.getMessage());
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

                @Override public void onComplete() { }
            });
    }

    /**
     * Looks up the bank account registered for a merchant. Success is decided by the response code
     * here, not by isStatus().
     */
    public void getMerchantRegisteredBank(String mid) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.getMerchantRegisteredBank(mid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<RegisteredBankModel>() {
                @Override public void onSubscribe(Disposable d) { }
                @Override
                public void onNext(RegisteredBankModel value) {
                    if (getMvpView() != null) {
                        // Putting the literal first keeps a null response code from throwing:
                        // "00".equalsIgnoreCase(null) is false, so it falls through to
                        // failedMessage.
                        if ("00".equalsIgnoreCase(value.getResponseCode())) {
                            getMvpView().getSuccesRegisteredBank(value);
                        } else {
                            getMvpView().failedMessage(value.getMessage());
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

                @Override public void onComplete() { }
            });
    }

    /**
     * Submits the bank account details as given, with no checks in this class. A success goes to
     * the same getSuccesRegisteredBank callback as the lookup above, so the view treats a new
     * registration and an existing one alike.
     */
    public void merchantRegisterBank(String mid,String bankBranch, String bankCode, String bankName, String tvAccountName, String accountNumber, String address, String city, String postcode) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        mDataManager.merchantRegisterBank(mid,bankBranch, bankCode, bankName, tvAccountName, accountNumber, address, city, postcode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<RegisteredBankModel>() {
                @Override public void onSubscribe(Disposable d) { }
                @Override
                public void onNext(RegisteredBankModel value) {
                    if (getMvpView() != null) {
                        if (value.isStatus()) {
                            getMvpView().getSuccesRegisteredBank(value);
                        } else {
                            getMvpView().failedMessage(value.getMessage());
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

                @Override public void onComplete() { }


            });
    }

    /**
     * Fetches provinces as a raw JsonObject and gives it to the view unparsed.
     */
    public void getListProvince() {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.getListProvince()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<JsonObject>() {
                @Override public void onSubscribe(Disposable d) { }
                @Override
                public void onNext(JsonObject value) {
                    if (getMvpView() != null) {
                        // Only the presence of "data" is tested. A JSON null value is stored by
                        // Gson as JsonNull, not as Java null, so "data": null still counts as
                        // success.
                        if (value.get("data") != null) {
                            getMvpView().listProvince(value);
                        } else {
                            // Expects a "message" member when "data" is absent. If it is missing,
                            // get returns null and getAsString fails inside onNext.
                            getMvpView().failedMessage(value.get("message").getAsString());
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

                @Override public void onComplete() { }


            });
    }

    /**
     * Searches the bank list by keyword. Unlike the province and city lookups, success here
     * depends on the "status" member, not on "data".
     */
    public void getListBank(String keyword) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.getListBankMerchant(keyword)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<JsonObject>() {
                @Override public void onSubscribe(Disposable d) { }
                @Override
                public void onNext(JsonObject value) {
                    if (getMvpView() != null) {
                        // getAsString turns a JSON boolean true into "true", so both true and the
                        // string "true" pass. "status" must exist, or get returns null before the
                        // comparison.
                        if (value.get("status").getAsString().equals("true")) {
                            getMvpView().listBank(value);
                        } else {
                            getMvpView().failedMessage(value.get("message").getAsString());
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

                @Override public void onComplete() { }


            });
    }

    /**
     * Searches cities by keyword using the same "data"/"message" rule as getListProvince.
     */
    public void getListCity(String keyword) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }

        mDataManager.getListCity(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(JsonObject value) {
                        if (getMvpView() != null) {
                            if (value.get("data") != null) {
                                getMvpView().listCity(value);
                            } else {
                                getMvpView().failedMessage(value.get("message").getAsString());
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

                    @Override public void onComplete() { }


                });
    }

    /**
     * Sends updated merchant identity fields. The answer is read through RegisteredBankModel and
     * only its status and message are used: the message goes to successMessage or failedMessage
     * depending on isStatus().
     */
    public void merchantUpdateIdentity(String mid, String name, String address, String country, String emailUser, String phone, String description, String link) {
        checkViewAttached();
        if (getMvpView() == null) {
            return;
        }
        mDataManager.merchantUpdateIdentity(mid,name, address, country, emailUser, phone, description, link)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisteredBankModel>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(RegisteredBankModel value) {
                        if (getMvpView() != null) {
                            if (value.isStatus()) {
                                getMvpView().successMessage(value.getMessage());
                            } else {
                                getMvpView().failedMessage(value.getMessage());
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

                    @Override public void onComplete() { }


                });
    }
}
