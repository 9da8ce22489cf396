/*
 * Callback contract for reporting a failure message, a success message, or a connection error with
 * an extra integer.
 */
package com.quatalia.koltipaylib.ui;

public interface KpListenerGlobal {

    void KpESShowFailed(String str);

    void KpESShowSuccess(String str);

    void showConnectionError(String str, int res);
}
