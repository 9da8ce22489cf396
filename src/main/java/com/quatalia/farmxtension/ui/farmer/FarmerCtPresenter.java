/*
 * Loads farmer report entries away from the main thread and keeps a chosen set of farmers in
 * preferences, for a view that implements FarmerCtMvpView. getEvent runs the data manager's
 * farmerdb query on an I/O thread and delivers the result on the main thread through one of three
 * view callbacks. selectFarmer writes a list as JSON under "CT_FARMER", and selectGetFarmer reads
 * that key back and passes the list to the view. The view must be attached when results arrive or
 * a read happens, since each path calls getMvpView().
 */
package com.quatalia.farmxtension.ui.farmer;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.DefaultOnSubscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FarmerCtPresenter extends BasePresenter<FarmerCtMvpView> {

    private final DataManager mDataManager;
    private Disposable mDisposable;

    @Inject
    public FarmerCtPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(FarmerCtMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Returns the Subscription so the caller can cancel the query; the presenter keeps no
     * reference to it.
     */
    public Subscription getEvent(String eventUid, String sub_district_id, String filter_by, Context mContext) {
        // The query runs when the chain is subscribed, so it executes on the Schedulers.io()
        // thread. doOnError reports throwable.toString() to the view, and the empty error handler
        // only keeps the subscription from throwing OnErrorNotImplementedException.
        return Observable.create(new DefaultOnSubscribe<List<ReportEntity>>() {
            @Override
            public List<ReportEntity> call() {
                return mDataManager.farmerdb(eventUid, sub_district_id, filter_by);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> getMvpView().onErrorFarmerList(throwable.toString()))
                .subscribe(events -> {
                    // A list size is never negative, so this tests for exactly zero: an empty list
                    // goes to onEmptyFarmerList, and any other list, for example one of 3 entries,
                    // goes to onSuccessFarmerList.
                    if (events.size() <= 0) {
                        getMvpView().onEmptyFarmerList();
                    } else {
                        getMvpView().onSuccessFarmerList(events);
                    }
                }, throwable -> {
                    // Already reported to the view by doOnError.
                });
    }

    //    store the selected farmers as JSON in preferences
    public void selectFarmer(List<FgFarmerDetailDb> selectFarmer) {
        final Gson gson = new Gson();
        // Replaces whatever was stored before; an empty list is stored as "[]", which
        // selectGetFarmer reads back as an empty list.
        final String localFilteredEventJson = gson.toJson(selectFarmer);
        mDataManager.getPreferencesHelper().put("CT_FARMER", localFilteredEventJson);
    }

    //    read the selected farmers back from preferences
    public void selectGetFarmer() {
        final Gson gson = new Gson();
        final String localFilteredEventJson = mDataManager.getPreferencesHelper().getString("CT_FARMER", null);
        // With nothing stored the string is null, Gson returns null, and the view receives an empty list.
        final List<FgFarmerDetailDb> listFilteredCtDetail = gson.fromJson(
                localFilteredEventJson,
                new TypeToken<List<FgFarmerDetailDb>>() {
                }.getType());
        getMvpView().onSelectFarmerList(listFilteredCtDetail != null ? listFilteredCtDetail : new ArrayList<>());
    }

}
