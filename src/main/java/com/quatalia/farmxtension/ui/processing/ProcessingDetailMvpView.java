/*
 * Callbacks through which ProcessingDetailPresenter reports two lists for one batch: its
 * processing steps and its transaction links.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface ProcessingDetailMvpView extends MvpView {

    void onSuccessProcessList(List<FgCtBatchProcess> list);

    void onErrorProcess(String message);

    /**
     * Called when the lookup returns null; a list that is empty but not null goes to the success
     * method instead.
     */
    void onEmptyProcessList();

    void onSuccessDetailList(List<FgCtBatchTransaction> list);

    void onErrorDetail(String message);

    void onEmptyDetailList();
}
