/*
 * Fetches PPOB transaction history pages and single transaction details from KoltipayManager and
 * hands them to the attached list view. Each public method runs the same flow: it checks the view
 * is attached, runs the request on the io scheduler, and delivers results on the Android main
 * thread. A non-null payload goes to a success callback, a null payload goes to failedMessages,
 * and an error goes to showConnectionError with type 0. attachView must come before any request,
 * and detachView disposes mDisposable when it is set.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.ui.base.KpBasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class KpListTransactionPpobPresenter extends KpBasePresenter<KpListTransactionPpobMvpView> {

    /**
     * Single data source shared by all three requests; supplied through the injected constructor.
     */
    private final KoltipayManager mDataManager;

    /**
     * Checked for null and disposed in detachView.
     */
    private Disposable mDisposable;

    @Inject
    public KpListTransactionPpobPresenter(KoltipayManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(KpListTransactionPpobMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Null guard keeps detachView usable when no subscription was stored.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Requests one page of transactions for a product group; both ints are forwarded unchanged to
     * the data manager.
     */
    public void getListTransactionPpob(int page, int product_group_id) {
        // Base-class guard runs before any request, and the null check below skips the request
        // when there is no view.
        checkViewAttached();
        if (getMvpView() != null) {

            // subscribeOn(io) moves the network call off the main thread, and
            // observeOn(mainThread) lets the callbacks touch views safely.
            mDataManager.getListTransactionPpob(page, product_group_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ListTransactionPpobModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ListTransactionPpobModel model) {
                            // The screen may have detached while the request was in flight, so
                            // results arriving after that are dropped.
                            if (getMvpView() == null) return;
                            if (model != null) {
                                getMvpView().onTransactionListSuccess(model);
                            } else {
                                // A null model is reported to the user as a fixed no-transaction
                                // message instead of a crash.
                                getMvpView().failedMessages("Tidak Ada Transaksi");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The throwable's message is passed through with error type 0, and the
                            // view decides what to show.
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

    /**
     * Loads detail for a PLN prepaid order by its id and reports it through successGetPpobDetail.
     */
    public void getDetailPlnPrepaid(String orderId) {
        checkViewAttached();
        if (getMvpView() != null) {
            mDataManager.getDetailPlnPrepaid(orderId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject orderDetail) {
                            if (getMvpView() == null) return;
                            if (orderDetail != null) {
                                getMvpView().successGetPpobDetail(orderDetail);
                            } else {
                                getMvpView().failedMessages("Tidak Ada Transaksi");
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
    }

    /**
     * Loads detail for a generic PPOB transaction and shares successGetPpobDetail with
     * getDetailPlnPrepaid, so the view receives both results the same way.
     */
    public void getPpobDetail(String transactionId, String transactionType, String memberId) {
        checkViewAttached();
        if (getMvpView() != null) {
            mDataManager.getPpobDetail(transactionId, transactionType, memberId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject orderDetail) {
                            if (getMvpView() == null) return;
                            if (orderDetail != null) {
                                getMvpView().successGetPpobDetail(orderDetail);
                            } else {
                                getMvpView().failedMessages("Tidak Ada Transaksi");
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
    }
}
