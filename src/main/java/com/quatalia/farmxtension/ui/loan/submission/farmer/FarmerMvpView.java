/*
 * Callbacks through which the farmer list presenter reports a first page, a further page, no
 * results, the end of the list or an error.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import com.quatalia.farmxtension.data.model.loan.Farmer;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.ArrayList;

public interface FarmerMvpView extends MvpView {
    void onError(String e);

    void onEmpty();

    void onSuccess(ArrayList<Farmer> list);

    void onEndList();

    void onSuccessAppend(ArrayList<Farmer> list);
}
