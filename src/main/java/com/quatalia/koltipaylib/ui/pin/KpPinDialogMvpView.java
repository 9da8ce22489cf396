/*
 * Callbacks through which a PIN dialog view hears of connection errors and PIN outcomes.
 */
package com.quatalia.koltipaylib.ui.pin;

public interface KpPinDialogMvpView {

    void showConnectionError(String errorMessage, int statusCodes);

    void kpShowPinSuccess(String msg);

    void kpShowPinForgetSuccess(String msg);

    void kpShowPinError(String msg);
}
