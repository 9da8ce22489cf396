/*
 * Runs purchase transaction queries and selection writes through DataManager and reports each
 * outcome to the attached PurchaseCtMvpView. The two queries are asynchronous: they run on an io
 * scheduler, deliver results on the Android main thread and check for a view before calling it.
 * The select and submit methods run synchronously on the caller's thread and call the view
 * directly. Exceptions thrown while building a query or writing are caught and only printed, so
 * the view hears nothing about them.
 */
package com.quatalia.farmxtension.ui.purchase;

import android.util.Log;

import com.google.gson.Gson;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PurchaseCtPresenter extends BasePresenter<PurchaseCtMvpView> {
    private final DataManager mDataManager;
    /**
     * Holds the subscription from the most recent getTransactionList call. Each call overwrites
     * it, so detachView cancels only the latest list load.
     */
    private Disposable mDisposable;

    Gson gson = new Gson();

    @Inject
    public PurchaseCtPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PurchaseCtMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing stops a pending list load from delivering; the null check covers a detach
        // before any load has started.
        if (mDisposable != null) mDisposable.dispose();
    }

    public void getTransactionList(String where, int skip, int top, String orderBy, String sortBy) {
        try {
            // subscribeOn moves the query to an io thread, and observeOn brings results back to
            // the main thread, where the view can touch its widgets. skip and top page through the
            // rows.
            mDataManager.transListDetail(where, skip, top, orderBy, sortBy)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FgCtTransDetail>>() {
                        @Override
                        public void onSubscribe(Disposable d) {mDisposable = d;}

                        @Override
                        public void onNext(@NotNull List<FgCtTransDetail> arrFgReportResult) {
                            // The view may have detached while the query ran, so with no view the
                            // result is dropped.
                            if (getMvpView() != null) getMvpView().onSuccessPurchaseList(arrFgReportResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null) getMvpView().onErrorPurchaseList(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (
                Exception e) {
            // Only failures raised while building or subscribing land here; errors during the
            // query arrive through onError instead.
            e.printStackTrace();
        }
    }
    public void getPurchaseSelect(String select, String transDetailId) {
        try {
            // For example, select "1" with transDetailId "4,9" yields "where PurchaseSelect = 1
            // and transDetailId IN(4,9)". transDetailId must therefore already be a
            // comma-separated list.
            String filter = "where PurchaseSelect = "+select+" and transDetailId IN("+transDetailId+")";
            // The page size is the total count of downloaded transactions, so one request from
            // offset zero covers all of them.
            int limit = mDataManager.getTotalTransDownload();

            mDataManager.transListDetail(filter, 0, limit, "order by id", "ASC")
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FgCtTransDetail>>() {
                        @Override
                        public void onSubscribe(Disposable d) {}
                        @Override
                        public void onNext(List<FgCtTransDetail> arrFgReportResult) {
                            if (getMvpView() != null) getMvpView().onSelectPurchaseData(arrFgReportResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null) getMvpView().onErrorSelectPurchaseData(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectAllPurchase(List<FgCtTransDetail> listAllPurchase , String select, String messageSave, int paramCoffeType, int beantypeId) {
        try {
            // The write happens before the view call. If no view is attached, that call throws
            // NullPointerException, which the catch only prints, and the write stays in place.
            mDataManager.purchaseSelectAll(listAllPurchase, select);
            getMvpView().onSelectAllPurchaseList(messageSave, listAllPurchase);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
    public void setSelectPurchase(List<FgCtTransDetail> listselectPurchase) {
        try {
            for(FgCtTransDetail rpt: listselectPurchase) {
                // Each item is stored with its own purchaseSelect value, so one call can set some
                // items and clear others. A failure stops the loop, leaving earlier items written
                // and the view not notified.
                mDataManager.purchaseSelect(rpt, rpt.purchaseSelect());
            }
            getMvpView().onSelectPurchase(listselectPurchase);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    public void setSubmitPurchase(List<FgCtTransDetail> listTrans, HashMap params) {
        try {
            // params must contain uidBatch. Without it, the toString below throws after the JSON
            // has already been saved, and the catch only prints the error.
            String jsonTrans = gson.toJson(listTrans);
            // The whole submitted list is also kept as JSON under the preference key
            // CT_PURCHASE_TRANS.
            mDataManager.getPreferencesHelper().put("CT_PURCHASE_TRANS", jsonTrans);

            // replace the batch's stored transactions with the submitted ones
            String dateSelect = params.get("uidBatch").toString();
            // Doubling single quotes keeps the value inside the SQL string literal: a'b becomes
            // 'a''b'. The delete must run first, because deleting after the inserts would remove
            // the new rows too.
            mDataManager.dbTransDelete("ktv_ct_batch_trans", "uidBatch='"+dateSelect.replace("'", "''")+"'");
            for (FgCtTransDetail r : listTrans) {
                // Each row is built from the transaction plus the shared params and stored with
                // uidBatch, so the next submit for this batch deletes it.
                FgCtBatchTransaction result = FgCtBatchTransaction.fromTransDetail(r, params);
                Log.d("respon FF ", " "+result.QualityID());
                mDataManager.dbTransInsert(FgCtBatchTransaction.toContentValues(result, dateSelect), "ktv_ct_batch_trans");
            }
            // The delete and the inserts are separate calls, so a failure partway leaves the batch
            // with only the rows inserted so far and skips onSubmit.
            getMvpView().onSubmit("ok");
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
}
