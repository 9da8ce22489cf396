/*
 * Loads one page of batches for the processing list screen through DataManager's RxJava observable
 * and reports the result to the attached ProcessingMvpView. The query runs on the io scheduler and
 * results are delivered on the Android main thread, so the view callbacks run there. The
 * subscription handle of the latest request is kept in mDisposable.
 */
package com.quatalia.farmxtension.ui.processing;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ProcessingPresenter extends BasePresenter<ProcessingMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    private Gson gson = new Gson();

    @Inject
    public ProcessingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ProcessingMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * offset and limit select the page, and orderBy and sort set its ordering; all five values go
     * to DataManager.batchList unchanged.
     */
    public void getBatchList(String searchQuery, int offset, int limit, String orderBy, String sort) {
        try {
            // subscribeOn moves the upstream work to io wherever it sits in the chain, while
            // observeOn only moves delivery to the main thread.
            mDataManager.batchList(searchQuery, offset, limit, orderBy, sort)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new io.reactivex.Observer<List<FgCtBatch>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Each call overwrites the handle stored by the previous call.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<FgCtBatch> list) {
                            // A detached view gets no callback; a null or empty list reports
                            // empty.
                            if (getMvpView() != null) {
                                if (list == null || list.isEmpty())
                                    getMvpView().onEmptyList();
                                else
                                    getMvpView().onSuccessList(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the message reaches the view, and that message can be null for
                            // some throwables.
                            if (getMvpView() != null)
                                getMvpView().onErrorList(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Only failures while building or subscribing the chain land here, and they are
            // logged, not shown; errors emitted later go to onError.
            ex.printStackTrace();
        }


    }

}
