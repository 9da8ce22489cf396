/*
 * Connects the loan screens to the data layer. Each public request method asks DataManager for an
 * RxJava stream, runs it on the io scheduler and delivers results on the Android main thread to
 * the attached LoanMvpView. JSON responses that carry a "data" array are mapped whole by Gson into
 * a loan model. Several handlers then store the parsed items through the LoanDbHelper singleton
 * before, or instead of, telling the view. Every request method except getListApplication starts
 * with checkViewAttached and hands the shared mDisposable to RxUtil.dispose before subscribing.
 */
package com.quatalia.farmxtension.ui.loan.list;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.model.loan.LoanApplicationHistory;
import com.quatalia.farmxtension.data.model.loan.LoanList;
import com.quatalia.farmxtension.data.model.loan.LoanListOfBank;
import com.quatalia.farmxtension.data.model.loan.LoanListOfValue;
import com.quatalia.farmxtension.data.model.loan.LoanListStatus;
import com.quatalia.farmxtension.data.model.loan.LoanPackage;
import com.quatalia.farmxtension.data.model.loan.LoanStatus;
import com.quatalia.farmxtension.data.model.loan.LoanUpdate;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;
import com.quatalia.farmxtension.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

@ConfigPersistent
public class LoanPresenter extends BasePresenter<LoanMvpView> {

    private final DataManager mDataManager;
    /**
     * Set in onSubscribe only by requestLoanStatus and both getLocalLoanApplication overloads. It
     * is passed to RxUtil.dispose at the start of each request method and disposed again in
     * detachView, so it holds at most the most recent of those subscriptions.
     */
    private Disposable mDisposable;
    private String currLastUpdate = "";
    private String currLastId = "0";
    /**
     * Counts responses with a "data" array in the current requestLoanPackage batch. It is reset to
     * 0 when a batch starts and again once it reaches the number of ids, so the view gets one
     * success call per complete batch.
     */
    int loadedPackageCount = 0;

    @Inject
    public LoanPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(LoanMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a view that detaches before any request has stored a disposable.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Only the data part of the parsed package is stored. This helper and the ones below are
     * called from onNext, which runs on the main thread after observeOn.
     */
    private void insertToLoanPackageTable(LoanPackage loanPackage){
        LoanDbHelper.getInstance().insertLoanPackageFromApi(loanPackage.getData());;
    }

    private void insertToLoanApplicationHistory(List<LoanApplicationHistory.DataItem> loanList){
        LoanDbHelper.getInstance().insertToLoanApplicationHistory(loanList);;
    }

    private void insertToLoanListBank(List<LoanListOfBank.DataItem> loanListOfBank){
        LoanDbHelper.getInstance().insertLoanListBank(loanListOfBank);;
    }

    private void insertToLoanListValue(List<LoanListOfValue.DataItem> loanListOfValue){
        LoanDbHelper.getInstance().insertLoanListValue(loanListOfValue);;
    }

    private void updateStatusApplicationHistory(List<LoanListStatus.DataItem> loanListStatus){
        LoanDbHelper.getInstance().updateStatusApplicationHistory(loanListStatus);;
    }

    /**
     * sqlWhere is handed to LoanDbHelper as given, together with the loanUpdate values.
     */
    private void updateLoanApplication(LoanUpdate loanUpdate, String sqlWhere){
        LoanDbHelper.getInstance().updateLoanApplication(loanUpdate, sqlWhere);
    }

    /**
     * Downloads the loan application list for query, stores it in the local history table and then
     * passes the parsed object to the view. Any error shows a fixed download-failed message
     * instead.
     */
    public void requestListLoan(String query) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        // subscribeOn still moves the network call to io even though it is written after
        // observeOn. observeOn makes onNext and onError run on the main thread, where the view and
        // database calls are made.
        mDataManager.requestListLoan(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        // A response without a "data" member is ignored, with no storage and no
                        // view callback. Gson's getAsJsonArray returns null for an absent member
                        // but throws ClassCastException if "data" holds a non-array value.
                        if (jsonObject.getAsJsonArray("data") != null) {
                            String json = jsonObject.toString();
                            Gson gson = new Gson();
                            LoanApplicationHistory loanApplicationHistory = new LoanApplicationHistory();
                            // The whole response envelope is mapped, not just the array, so
                            // LoanApplicationHistory must carry a data field that mirrors the
                            // JSON.
                            loanApplicationHistory = gson.fromJson(json, LoanApplicationHistory.class);
                            insertToLoanApplicationHistory(loanApplicationHistory.getData());
                            // The view hears of success only after the insert call has returned.
                            getMvpView().showRequestSuccessListLoan(loanApplicationHistory);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The view receives a fixed message; the Throwable itself is not passed
                        // on.
                        getMvpView().showRequestFailed("Download daftar pinjaman gagal dan silahkan unduh kembali");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches current statuses for query and writes them onto the stored application history rows.
     * Success sends the view an empty string. Errors and responses without "data" produce no
     * callback.
     */
    public void requestUpdateListLoanStatus(String query) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.requestListLoanStatus(query)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        if (jsonObject.getAsJsonArray("data") != null) {
                            String json = jsonObject.toString();
                            Gson gson = new Gson();
                            LoanListStatus loanListStatus = new LoanListStatus();
                            loanListStatus = gson.fromJson(json, LoanListStatus.class);
                            updateStatusApplicationHistory(loanListStatus.getData());
                            // The new statuses reach the view only through the updated table, not
                            // through this callback.
                            getMvpView().showRequestSuccessGetListStatus("");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts one concurrent request per '#'-separated id. Each response with "data" is stored, and
     * the view is told once, with whichever response completes the count. Example: "12#15#20"
     * gives three requests; the third counted response calls showRequestSuccess and resets the
     * count to 0.
     */
    public void requestLoanPackage(String loanPackageIds) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        loadedPackageCount = 0;
        // String.split drops trailing empty pieces, so "12#15#" yields two ids. An empty input
        // still yields one empty id and one request for it.
        final String[] loanPackageArray = loanPackageIds.split("#");
        for (int i = 0; i < loanPackageArray.length; i++) {
            mDataManager.requestLoanPackage(loanPackageArray[i])
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull JsonObject jsonObject) {
                            if (jsonObject.getAsJsonArray("data") != null) {
                                loadedPackageCount++;
                                String json = jsonObject.toString();
                                Gson gson = new Gson();
                                LoanPackage apiResponse = new LoanPackage();
                                apiResponse = gson.fromJson(json, LoanPackage.class);
                                insertToLoanPackageTable(apiResponse);
                                // A response lacking "data" never increments the count, so in that
                                // batch the success callback does not fire.
                                if (loadedPackageCount == loanPackageArray.length){
                                    getMvpView().showRequestSuccess(apiResponse);
                                    loadedPackageCount = 0;
                                }
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // This runs once per failing id, so a batch with several failures
                            // shows the message several times.
                            getMvpView().showRequestFailed("Download daftar produk pinjaman gagal dan silahkan unduh kembali");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Sends request to create a loan application and passes the response's "data" member to the
     * view as text.
     */
    public void addLoanApplication(String request) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.addLoanApplication(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        // String.valueOf turns a missing member into "null". A JSON string value
                        // keeps its quotes, because JsonElement.toString serializes it.
                        String apiData = String.valueOf(jsonObject.get("data"));
                        getMvpView().showRequestSuccessAddLoan(apiData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // getMessage can be null, so the view may receive a null message.
                        getMvpView().showRequestFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as addLoanApplication but against the resubmit call. It reports through the same
     * showRequestSuccessAddLoan callback, so the callback alone does not tell the view which call
     * succeeded.
     */
    public void reSubmitLoanApplication(String request) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.reSubmitLoanApplication(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        String apiData = String.valueOf(jsonObject.get("data"));
                        getMvpView().showRequestSuccessAddLoan(apiData);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getMvpView().showRequestFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the status history of one loan and passes the parsed LoanStatus to the view. Errors
     * are not reported to the view.
     */
    public void requestLoanStatus(String loanId) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.requestStatusLoan(loanId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that the next request's RxUtil.dispose call, or detachView, can
                        // end this subscription.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        if (jsonObject.getAsJsonArray("data") != null) {
                            String json = jsonObject.toString();
                            Gson gson = new Gson();
                            LoanStatus apiResponse = new LoanStatus();
                            apiResponse = gson.fromJson(json, LoanStatus.class);
                            // This fallback ensures showRequestSuccessLoanStatus is never called
                            // with null.
                            if (apiResponse == null) {
                                apiResponse = new LoanStatus();
                            }
                            getMvpView().showRequestSuccessLoanStatus(apiResponse);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Downloads the bank list and stores it locally. The view is not called on success or failure,
     * so callers must read the table themselves.
     */
    public void requestTypeOfBank() {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.requestListOfBank()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        if (jsonObject.getAsJsonArray("data") != null) {
                            String json = jsonObject.toString();
                            Gson gson = new Gson();
                            LoanListOfBank apiResponse = new LoanListOfBank();
                            apiResponse = gson.fromJson(json, LoanListOfBank.class);
                            insertToLoanListBank(apiResponse.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same as requestTypeOfBank but for the list of values, stored through insertToLoanListValue.
     */
    public void requestTypeOfValue() {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.requestListOfValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {
                        if (jsonObject.getAsJsonArray("data") != null) {
                            String json = jsonObject.toString();
                            Gson gson = new Gson();
                            LoanListOfValue apiResponse = new LoanListOfValue();
                            apiResponse = gson.fromJson(json, LoanListOfValue.class);
                            insertToLoanListValue(apiResponse.getData());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads stored applications matching filterList. This method takes offset before limit but
     * passes them to DataManager as limit, then offset.
     */
    public void getLocalLoanApplication(ArrayList<String> filterList, int offset, int limit) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.getLoanApplication(filterList, limit, offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArrayList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ArrayList arrayList) {
                        // The raw, unparameterized ArrayList from DataManager reaches the view
                        // unchanged.
                        getMvpView().showSuccessLocalLoan(arrayList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unfiltered overload: it passes null as the filter list and takes limit first, matching
     * DataManager's order, unlike the filtered overload.
     */
    public void getLocalLoanApplication(int limit, int offset) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.getLoanApplication(null,limit,offset)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArrayList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull ArrayList arrayList) {
                        getMvpView().showSuccessLocalLoan(arrayList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestDetailLoan(String loanId) {
        checkViewAttached();
        RxUtil.dispose(mDisposable);
        mDataManager.requestDetailLoan(loanId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull JsonObject jsonObject) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Built on RxJava 1 types (rx.Observable, rx.Subscription) rather than the io.reactivex types
     * used above. Its Subscription is returned to the caller and is not tracked by mDisposable or
     * detachView.
     */
    public Subscription getListApplication() {
        Observable<ArrayList<LoanList>> listOfLoan = Observable.create(new DefaultOnSubscribe<ArrayList<LoanList>>() {
                    @Override
                    public ArrayList<LoanList> call() throws Exception {
                        ArrayList<LoanList> questItems = new ArrayList<>();
                        return null;
                    }
                }
        );
        return listOfLoan.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                })
                .subscribe(questItems -> {
                });
    }

}
