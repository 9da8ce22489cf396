// Stand-in for RxPaparazzo (com.miguelbcr, not served by any registry): the outcome of a pick,
// addressed to the screen that started it.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {
    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public T targetUI() {
        return targetUI;
    }

    /** The picked file; null unless resultCode is RESULT_OK. */
    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}
