package com.quatalia.farmxtension.ui.synchronize_global;

import com.quatalia.farmxtension.data.model.SaleReport;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * The global sync wizard (SyncGlobalActivity) as SyncGlobalPresenter sees it.
 */
public interface SyncGlobalMvpView extends MvpView {

    void showRequestError(String message);

    void showRequestSuccess(List<SaleReport> saleReportList);
}
