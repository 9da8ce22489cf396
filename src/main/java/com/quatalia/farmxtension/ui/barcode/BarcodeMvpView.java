package com.quatalia.farmxtension.ui.barcode;

import com.quatalia.farmxtension.ui.base.MvpView;

public interface BarcodeMvpView extends MvpView {

    /**
     * A code was read; farmerId is the farmer id found in it, text the code as scanned.
     */
    void showScanResult(String farmerId, String text);

    /**
     * The code holds nothing usable; scanning goes on.
     */
    void showScanFailed(String text);
}
