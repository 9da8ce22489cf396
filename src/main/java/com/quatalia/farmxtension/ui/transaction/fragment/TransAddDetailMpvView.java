/*
 * Callbacks a presenter uses to report back to a screen: the outcome of deleting a transaction
 * detail, and a loaded detail list, an empty result or a load error.
 */
package com.quatalia.farmxtension.ui.transaction.fragment;

import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface TransAddDetailMpvView  extends MvpView {

        void onSuccessDelete(String user);

        void onErrorDelete(String message);

        void onSuccessList(List<FgCtTransDetail> user);
        void onEmptyList();
        void onErrorList(String message);

}
