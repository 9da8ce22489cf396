/*
 * Lists a batch's processing steps and deletes a step through a background WorkManager job,
 * reporting both to the attached ProcessingStepMvpView. Listing works like ProcessingPresenter: an
 * RxJava query runs on the io scheduler and results are delivered on the main thread. Deletion
 * submits FgCtBatchDeleteWorker, watches the job's WorkInfo LiveData tied to the view's lifecycle,
 * and reads the worker's JSON reply once the job succeeds. Only when that reply confirms the
 * delete are matching local rows removed and success reported.
 */
package com.quatalia.farmxtension.ui.processing;

import android.database.DatabaseUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchDeleteWorker;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ProcessingStepPresenter extends BasePresenter<ProcessingStepMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    private Gson gson = new Gson();

    @Inject
    public ProcessingStepPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(ProcessingStepMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * uid identifies the batch whose steps are paged; offset, limit, orderBy and sort go to
     * DataManager unchanged.
     */
    public void getBatchProcessList(String uid, int offset, int limit, String orderBy, String sort) {
        try {
            mDataManager.batchProcessList(uid, offset, limit, orderBy, sort)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new io.reactivex.Observer<List<FgCtBatchProcess>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Each call overwrites the handle stored by the previous call.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<FgCtBatchProcess> list) {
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
                            if (getMvpView() != null)
                                getMvpView().onErrorList(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Only failures while building or subscribing the chain land here, and they are
            // logged, not sent to the view.
            ex.printStackTrace();
        }


    }

    public void deleteProcessing(final String uid) {
        try {
            // Returns the WorkManager id of the submitted delete job, which is used below to watch
            // the job's state.
            UUID uuid = FgCtBatchDeleteWorker.submitWorker(uid);
            WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid)
                    .observe((LifecycleOwner) getMvpView(), new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            // Updates for unfinished states are ignored, and of the finished
                            // states only SUCCEEDED reaches the view, so a failed or cancelled job
                            // produces no callback.
                            if ((workInfo != null) && (workInfo.getState().isFinished())) {
                                WorkInfo.State stateTmp = workInfo.getState();
                                Data outputTmp = workInfo.getOutputData();

                                if (stateTmp == WorkInfo.State.SUCCEEDED) {
                                    if (getMvpView() != null) {
                                        try {
                                            // The output key "data" holds a JSON string; for
                                            // example {"results":{"respon":true}} deletes locally
                                            // and reports success, while a respon of false reports
                                            // "delete failed".
                                            String data = outputTmp.getString("data");
                                            JsonObject response = new Gson().fromJson(data, JsonObject.class);
                                            if(!response.get("results").getAsJsonObject().isJsonNull()) {
                                                boolean status = response.get("results").getAsJsonObject().get("respon").getAsBoolean();
                                                if(status){
                                                    // The local delete runs only after the worker's
                                                    // reply confirms it, and it matches rows in
                                                    // ktv_ct_trans_detail by the escaped uid.
                                                    mDataManager.dbTransDelete(
                                                            "ktv_ct_trans_detail",
                                                            " uid = " + DatabaseUtils.sqlEscapeString(uid)
                                                    );

                                                    getMvpView().onSuccessDelete(uid);
                                                }else{
                                                    getMvpView().onErrorDelete("delete failed");
                                                }
                                            }else{
                                                getMvpView().onErrorDelete("results : null");
                                            }
                                        } catch (Exception ex) {
                                            // A missing "data" key, malformed JSON, or an absent
                                            // results or respon field throws inside the try and is
                                            // reported with the exception's message.
                                            getMvpView().onErrorDelete(ex.getMessage());
                                        }
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception ex) {
            // Catches failures while submitting the job or starting observation, such as a failed
            // LifecycleOwner cast.
            if (getMvpView() != null)
                getMvpView().onErrorDelete(ex.getMessage());
        }


    }

}
