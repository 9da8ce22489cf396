/*
 * Loads and deletes transaction details for a TransAddDetailMpvView. deleteTrans hands a uid to a
 * background WorkManager job and watches its status. getDataList runs a detail query from
 * DataManager on an RxJava io thread. Both methods report only through view callbacks and skip
 * each callback when getMvpView() returns null. A delete removes local rows only after the job
 * succeeds and its JSON output confirms it. The view must be attached before either call, and
 * deleteTrans also needs the view to be a LifecycleOwner.
 */
package com.quatalia.farmxtension.ui.transaction.fragment;

import android.database.DatabaseUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDeleteWorker;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class TransAddDetailPresenter extends BasePresenter<TransAddDetailMpvView> {

    @Inject
    public TransAddDetailPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    private final DataManager mDataManager;
    /**
     * Holds the subscription from the latest getDataList call; each new call overwrites it.
     */
    private Disposable mDisposable;
    /**
     * One Gson instance, shared by every delete callback, parses the job's output JSON.
     */
    Gson gson = new Gson();


    /**
     * Starts the server-side delete, then reacts only once the job reaches a finished state, so
     * the result reaches the view asynchronously and not before this method returns.
     */
    public void deleteTrans( String uuid){

        try {

            final String uid = uuid;

            // The returned work id is the key used to look up this job's WorkInfo below.
            UUID uuidWorkerSubmit = FgCtTransDeleteWorker.submitWorker(uid);
            // The LiveData emits each state change while the view's lifecycle is active; enqueued,
            // running and blocked states fail the finished check and do nothing.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .getWorkInfoByIdLiveData(uuidWorkerSubmit).observe((LifecycleOwner)getMvpView(),infoWorker-> {
                // Finished covers succeeded, failed and cancelled. Only SUCCEEDED parses the
                // output; the others report an error to the view.
                if (infoWorker != null && infoWorker.getState().isFinished()) {
                    WorkInfo.State state    = infoWorker.getState();
                    Data outputData         = infoWorker.getOutputData();
                    if (state == WorkInfo.State.SUCCEEDED) {
                        if (getMvpView() != null) {
                            try {
                                JsonObject jsonResults;
                                // The output is expected as a JSON string under the key data,
                                // shaped like {results: {respon: boolean, data: string}}; a
                                // missing key or a value of the wrong type throws and ends in the
                                // catch below.
                                String jString   = outputData.getString("data");
                                JsonObject json  = gson.fromJson(jString, JsonObject.class);
                                if (!json.get("results").getAsJsonObject().isJsonNull()) {
                                    jsonResults = json.get("results").getAsJsonObject();
                                    if (jsonResults.get("respon").getAsBoolean()) {
                                        //response berisi pesan dari API
                                        String where = " uid = " + DatabaseUtils.sqlEscapeString(uid);
                                        // Local rows go only after the server confirmed;
                                        // sqlEscapeString quotes the uid, so ab'c becomes 'ab''c'
                                        // inside the clause.
                                        mDataManager.dbTransDelete("ktv_ct_trans_detail",where);
                                        getMvpView().onSuccessDelete(jsonResults.get("data").getAsString());
                                    } else {
                                        //response berisi pesan error dari API
                                        getMvpView().onErrorDelete("delete failed");
                                    }
                                } else {
                                    getMvpView().onErrorDelete("results : null");
                                }

                            } catch (Exception e) {
                                getMvpView().onErrorDelete(e.getMessage());
                            }
                        }
                    } else if (getMvpView() != null) {
                        // A FAILED job yields "delete failed" and a CANCELLED one yields "delete
                        // cancelled".
                        getMvpView().onErrorDelete("delete " + state.name().toLowerCase());
                    }
                }
            });
        } catch (Exception ex) {
            if (getMvpView() != null) {
                getMvpView().onErrorDelete(ex.getMessage());
            }
        }


    }


    /**
     * The where text goes to the query unchanged, so the caller must include the WHERE keyword and
     * escape any values. The query runs on an io thread and results arrive on the main thread.
     */
    public void getDataList( String where) {
        try {
            mDataManager
                    .transDetailList(where)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<List<FgCtTransDetail>>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().onErrorList(e.getMessage());
                            }
                        }


                        @Override
                        public void onSubscribe(Disposable d) {
                            // Only stored; nothing in this class disposes it.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(List<FgCtTransDetail> obj) {
                            if (getMvpView() != null) {
                                // A null or empty list goes to onEmptyList, so onSuccessList
                                // always gets at least one row.
                                if ((obj == null || obj.isEmpty())) {
                                    getMvpView().onEmptyList();
                                } else {
                                    getMvpView().onSuccessList(obj);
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
