/*
 * Callbacks through which ProcessingStepPresenter reports a page of processing steps and the
 * outcome of deleting one step by uid.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface ProcessingStepMvpView extends MvpView {

    void onSuccessList(List<FgCtBatchProcess> list);

    void onErrorList(String message);

    void onEmptyList();

    void onSuccessDelete(String uid);

    void onErrorDelete(String message);
}
