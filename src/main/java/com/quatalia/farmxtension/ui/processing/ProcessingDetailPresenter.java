/*
 * Loads a batch's processing steps and its transaction links from DataManager synchronously on the
 * calling thread, then hands each list to the attached ProcessingDetailMvpView. Both methods skip
 * the view when it is detached. Neither method catches exceptions, so query failures propagate to
 * the caller.
 */
package com.quatalia.farmxtension.ui.processing;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ProcessingDetailPresenter extends BasePresenter<ProcessingDetailMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    private Gson gson = new Gson();

    @Inject
    public ProcessingDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ProcessingDetailMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getBatchProcessList(String uid_batch) {
        List<FgCtBatchProcess> list = this.mDataManager.batchProcessList(uid_batch);
        // The query above has already run by the time this check finds no view; in that case its
        // result is dropped.
        if (getMvpView() != null) {
            // A null list reports empty; any list that is not null, even one with no items,
            // reports success.
            if (list != null)
                getMvpView().onSuccessProcessList(list);
            else
                getMvpView().onEmptyProcessList();
        }
    }

    public void getBatchTransList(String uid_batch) {
        // Uses batchTransactionList with the raw uid, whereas ProcessingAddPresenter builds a
        // WHERE clause for batchTransList.
        List<FgCtBatchTransaction> list = this.mDataManager.batchTransactionList(uid_batch);
        if (getMvpView() != null) {
            if (list != null)
                getMvpView().onSuccessDetailList(list);
            else
                getMvpView().onEmptyDetailList();
        }
    }

}
