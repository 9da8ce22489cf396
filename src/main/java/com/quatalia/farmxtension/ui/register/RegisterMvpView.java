package com.quatalia.farmxtension.ui.register;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * Callbacks of RegisterPresenter, delivered on the main thread.
 */
public interface RegisterMvpView extends MvpView {

    /**
     * The phone check found the number; response is the farmer record it matched (FarmerID,
     * FarmerName when the server sends them).
     */
    void checkPhoneSuccess(JsonObject response);

    void showRequestFailed(String message);

    void showRequestSuccess(String message);
}
