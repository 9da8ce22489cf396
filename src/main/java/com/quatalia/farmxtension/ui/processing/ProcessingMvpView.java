/*
 * Callbacks through which ProcessingPresenter reports a page of batches: a list with items, an
 * empty result or an error message.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface ProcessingMvpView extends MvpView {

    void onSuccessList(List<FgCtBatch> list);

    void onErrorList(String message);

    void onEmptyList();
}
