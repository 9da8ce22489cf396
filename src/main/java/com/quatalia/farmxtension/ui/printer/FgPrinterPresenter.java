/*
 * Requests runtime permissions through RxPermissions and reports the result to the attached
 * FgPrinterMvpView. permissionBluetooth subscribes to the request and keeps its Disposable. It
 * forwards each Boolean or error to the view only while a view is attached. detachView disposes
 * that subscription, so a result that arrives later never reaches a detached view.
 */
package com.quatalia.farmxtension.ui.printer;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ConfigPersistent
public class FgPrinterPresenter extends BasePresenter<FgPrinterMvpView> {

    private final DataManager mDataManager;
    /**
     * Set in onSubscribe and disposed in detachView. It stays null until permissionBluetooth is
     * first called.
     */
    private Disposable mDisposable;

    @Inject
    public FgPrinterPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(FgPrinterMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before any permission request was made.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * RxPermissions.request emits one combined Boolean, which is true only when every permission
     * in the array was granted.
     */
    public void permissionBluetooth(RxPermissions rxPermissions, String[] permissions){
        rxPermissions
                .request(permissions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Boolean status) {
                        // The view may have detached before the user answered the system dialog;
                        // in that case the result is dropped.
                        if(getMvpView() != null) getMvpView().onPermissionBluetoothSuccess(status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getMvpView() != null) getMvpView().onPermissionBluetoothError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
