/*
 * Loads the stored forecast through DataManager on an io thread and hands it to the attached view
 * on the main thread. One load subscription is kept at a time; a new load or a detach disposes it.
 */
package com.quatalia.farmxtension.ui.forecast;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Reads the stored weather forecast (downloaded by SyncForecastWorker) for the forecast screen.
 */
public class ForecastPresenter extends BasePresenter<ForecastMvpView> {
    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public ForecastPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Null when getForecast was never called.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Number of stored forecast entries; 0 when none was downloaded yet.
     */
    public int getForecastCount() {
        return mDataManager.getForecastCount();
    }

    /**
     * Delivers the morning and afternoon forecast entries to the view.
     */
    public void getForecast() {
        // Disposing the running load first means a slower, earlier result cannot reach the view
        // after a newer one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = mDataManager.getForecast()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(forecasts -> {
                    // The view may have detached between subscribing and delivery; the result is
                    // then dropped.
                    if (getMvpView() == null) {
                        return;
                    }
                    if (forecasts == null || forecasts.isEmpty()) {
                        getMvpView().showRequestEmpty();
                    } else {
                        getMvpView().showRequestSuccess(forecasts);
                    }
                }, throwable -> {
                    if (getMvpView() != null) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the view.
                        getMvpView().showRequestFailed(String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
