/*
 * Loads delivery lists for an attached DeliveryMpvView. Each load first checks the view, runs the
 * DataManager query on the IO scheduler and delivers results on the Android main thread. Non-empty
 * lists go to a success callback, empty lists to onEmptyList, and errors to onErrorList with the
 * exception message. Results that arrive after the view is gone are dropped. The latest
 * subscription is kept in mDisposable.
 */
package com.quatalia.farmxtension.ui.delivery;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class DeliveryPresenter extends BasePresenter<DeliveryMpvView> {
    /**
     * Each new subscription overwrites this field, so it refers only to the most recent load.
     */
    private Disposable mDisposable;
    private final DataManager mDataManager;

    @Inject
    public DeliveryPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void attachView(DeliveryMpvView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * filter, page, pageSize, sort and location are passed unchanged to deliveryList. id is not
     * part of the query; it is only handed back in onSuccessList or onEmptyList.
     */
    public void getDeliveryList(String filter, int page, int pageSize, String sort, String location, String id) {
        try {
            // Any exception thrown here or while building the subscription is caught below and
            // only printed, so the view gets no callback in that case.
            checkViewAttached();
            mDataManager
                    .deliveryList(filter, page, pageSize, sort, location)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FgCtDelivery>>() {
                        @Override
                        public void onError(Throwable e) {
                            // The view may detach while the query runs. In that case the error is
                            // dropped without being printed.
                            if (getMvpView() != null) {
                                e.printStackTrace();
                                getMvpView().onErrorList(e.getMessage());
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            mDisposable = disposable;
                        }

                        @Override
                        public void onNext(List<FgCtDelivery> values) {
                            if (getMvpView() != null) {
                                // Example: a page of 3 deliveries calls onSuccessList(values, id),
                                // and a page of 0 calls onEmptyList(id).
                                if (values.size() > 0) {
                                    getMvpView().onSuccessList(values, id);
                                } else {
                                    getMvpView().onEmptyList(id);
                                }
                            }
                        }

                        // Completion needs no action, because each result is handled fully in
                        // onNext.
                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getDeliveryList, but the query is keyed by uid alone. With no caller id to echo
     * back, an empty result reports onEmptyList("").
     */
    public void getDeliveryListBatch(String uid) {
        try {
            checkViewAttached();
            mDataManager
                    .deliveryListBatch(uid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FgCtDeliveryBatch>>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null) {
                                e.printStackTrace();
                                getMvpView().onErrorList(e.getMessage());
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            mDisposable = disposable;
                        }

                        @Override
                        public void onNext(List<FgCtDeliveryBatch> values) {
                            if (getMvpView() != null) {
                                if (values.size() > 0) {
                                    getMvpView().onSuccessListBatch(values);
                                } else {
                                    getMvpView().onEmptyList("");
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
