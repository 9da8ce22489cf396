/*
 * Callbacks that report the result of the printer screen's Bluetooth permission request.
 */
package com.quatalia.farmxtension.ui.printer;

import com.quatalia.farmxtension.ui.base.MvpView;

public interface PrinterSettingMvpView extends MvpView {
    /**
     * False when any requested permission was refused.
     */
    void onPermissionBluetoothSuccess(boolean status);

    void onPermissionBluetoothError(String errorMessage);
}
