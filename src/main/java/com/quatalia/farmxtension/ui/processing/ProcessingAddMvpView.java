/*
 * Callbacks through which ProcessingAddPresenter reports three lookups for one batch: its
 * final-product record, its linked purchase details and its processing steps, each with a success,
 * an empty and an error outcome.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface ProcessingAddMvpView extends MvpView {

    /**
     * Receives a single batch, not a list, and only when that batch's final-product flag is "1".
     */
    void onSuccessContentFinal(FgCtBatch list);

    void onErrorContentFinal(String message);

    void onEmptyContentFinal();

    void onSuccessContentPurchase(List<FgCtTransDetail> list);

    void onErrorContentPurchase(String message);

    void onEmptyContentPurchase();

    void onSuccessContentProcessing(List<FgCtBatchProcess> list);

    void onErrorContentProcessing(String message);

    void onEmptyContentProcessing();
}
