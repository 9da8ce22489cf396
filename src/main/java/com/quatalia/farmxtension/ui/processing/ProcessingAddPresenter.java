/*
 * Runs three synchronous local-database lookups for the processing-add screen and reports each
 * outcome to the attached ProcessingAddMvpView. Each check method builds its query input, calls
 * DataManager on the calling thread and then picks a success, empty or error callback. Values
 * placed in WHERE clauses are quoted with DatabaseUtils.sqlEscapeString. checkContentPurchase
 * chains two queries: first the batch-to-transaction links, then the transaction details those
 * links point to.
 */
package com.quatalia.farmxtension.ui.processing;

import android.database.DatabaseUtils;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.FgCtUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProcessingAddPresenter extends BasePresenter<ProcessingAddMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    private Gson gson = new Gson();

    @Inject
    public ProcessingAddPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ProcessingAddMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    public void checkContentFinal(String uid) {
        try {
            // sqlEscapeString wraps the uid in single quotes and doubles any inner quote, so uid
            // O'1 becomes uid ='O''1'.
            String where = " WHERE uid =" + DatabaseUtils.sqlEscapeString(uid);
            FgCtBatch fgCtBatch = mDataManager.batchDetail(where);
            // A null result means no batch matched this uid, and then no callback fires at all.
            if (fgCtBatch != null) {
                // Only a flag of "1" (case ignored) counts as a final product; any other value
                // reports empty.
                if (fgCtBatch.isFinalProduct().equalsIgnoreCase("1")) {
                    getMvpView().onSuccessContentFinal(fgCtBatch);
                } else {
                    getMvpView().onEmptyContentFinal();
                }
            }
        } catch (Exception ex) {
            // Any exception inside the try, including one thrown by a view callback above, is
            // logged and then reported with its message.
            ex.printStackTrace();
            getMvpView().onErrorContentFinal(ex.getMessage());
        }
    }

    public void checkContentProcessing(String uid_batch) {
        try {
            // The batch uid is passed to DataManager as is, without a WHERE clause; a list of size
            // zero reports empty.
            List<FgCtBatchProcess> storeTmpList = mDataManager.batchProcessList(uid_batch);
            if (storeTmpList.size() > 0) {
                getMvpView().onSuccessContentProcessing(storeTmpList);
            } else {
                getMvpView().onEmptyContentProcessing();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            getMvpView().onErrorContentProcessing(ex.getMessage());
        }
    }

    public void checkContentPurchase(String uid, String uid_batch) {
        try {
            String where = " WHERE uidBatch =" + DatabaseUtils.sqlEscapeString(uid_batch);
            List<FgCtBatchTransaction> fgCtBatchTransactionList = mDataManager.batchTransList(where);
            // Collects the transaction detail id of each link row as a string, keeping the order
            // of the link rows.
            List<String> transDetailIdList = new ArrayList<>();
            for (FgCtBatchTransaction fgCtBatchTransaction : fgCtBatchTransactionList) {
                transDetailIdList.add(String.valueOf(fgCtBatchTransaction.transDetailID()));
            }

            // Gson turns ids 12 and 15 into the JSON text ["12","15"], and the output of
            // FgCtUtils.replaceListStr becomes the contents of the IN list.
            String whereFgCtTransDetail = "WHERE transDetailId IN(" + FgCtUtils.replaceListStr(gson.toJson(transDetailIdList)) + ")";
            List<FgCtTransDetail> fgCtTransDetailList = mDataManager.transListDetail(whereFgCtTransDetail);
            // Empty means no transaction detail row matched the collected ids.
            if (fgCtTransDetailList.size() > 0) {
                getMvpView().onSuccessContentPurchase(fgCtTransDetailList);
            } else {
                getMvpView().onEmptyContentPurchase();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            getMvpView().onErrorContentPurchase(ex.getMessage());
        }
    }

}
