package com.quatalia.farmxtension.util;

import io.reactivex.disposables.Disposable;

/**
 * RxJava 2 helpers.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * Disposes the subscription unless it is null or already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
