package com.quatalia.farmxtension.ui.printer;

import android.Manifest;
import android.os.Build;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Asks for the Bluetooth permissions the printer setting screen needs and reports the answer to
 * its view.
 */
@ConfigPersistent
public class PrinterSettingPresenter extends BasePresenter<PrinterSettingMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the latest request's subscription; detachView disposes it.
     */
    private Disposable mDisposable;

    @Inject
    public PrinterSettingPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(PrinterSettingMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * API 31 and up asks for BLUETOOTH_SCAN and BLUETOOTH_CONNECT, older versions for BLUETOOTH
     * and BLUETOOTH_ADMIN (the same sets FgPrinterActivity asks for). The result comes back in
     * onPermissionBluetoothSuccess, or onPermissionBluetoothError when the request fails.
     */
    public void permissionBluetooth(RxPermissions rxPermissions) {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
        }
        if (mDisposable != null) mDisposable.dispose();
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
                        // Results that arrive after the view has detached are dropped.
                        if (getMvpView() != null) getMvpView().onPermissionBluetoothSuccess(status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) getMvpView().onPermissionBluetoothError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
